/*
 * Stacks a rotating WheelPanView, painted from the Builder given to setConfig, under a fixed go
 * button; nothing is drawn and startRotate does nothing until that Builder has a positive
 * mTypeNum. A spin animates the disc's rotation with a ValueAnimator, reports each frame through
 * rotating, then reduces the angle below 360 and calls rotateEnd. The rotating field, set by
 * startRotate and cleared when the animation ends, makes the go button ignore clicks during a
 * spin.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norratia.hjhsstwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: mTypeNum segments drawn from the colours, texts and icons of its Builder, an
 * optional ring image around them, a pointer at the top and a go button in the middle.
 * <p>
 * Segment i (0-based, clockwise from the top) is the one under the pointer after
 * startRotate(position) with i = (mTypeNum + 1 - position) modulo mTypeNum; rotateEnd then reports
 * the same position and segment i's text. Pressing the go button only calls rotateBefore: the
 * caller asks for the prize and then calls startRotate.
 */
public class WheelSurfView extends FrameLayout {

    /**
     * A spin aims at this many full turns minus the chosen segment's offset, so from a rest of 0
     * the disc turns more than TURNS - 1 and at most TURNS full turns.
     */
    private static final int TURNS = 5;
    private static final long DURATION = 4000;

    private final WheelPanView mPan;
    private final ImageView mStart;
    private RotateListener rotateListener;
    private Builder builder;
    private boolean rotating;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPan = new WheelPanView(context);
        addView(mPan, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStart = new ImageView(context);
        mStart.setImageResource(R.mipmap.node);
        // 72 dp in pixels, e.g. 216 px at a density of 3, for a square button centred over the
        // disc.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        addView(mStart, new LayoutParams(size, size, Gravity.CENTER));
        mStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks during a spin are dropped, so the listener is not asked for a new spin
                // while the disc turns.
                if (rotating) {
                    return;
                }
                if (rotateListener != null) {
                    rotateListener.rotateBefore(mStart);
                }
            }
        });
    }

    public void setConfig(Builder builder) {
        this.builder = builder;
        // The Builder is kept by reference and the disc repaints from it on each draw, so later
        // setter calls on the same Builder show at the next redraw.
        mPan.invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public ImageView getmStart() {
        return mStart;
    }

    /**
     * The index of the segment that stops under the pointer for this position.
     */
    public static int segmentFor(int position, int typeNum) {
        // The inner % is negative when position exceeds typeNum + 1, so typeNum is added and %
        // taken again; e.g. with typeNum 8, position 1 gives 0, position 3 gives 6 and position 10
        // gives (-1 + 8) % 8 = 7. A typeNum of 0 makes % throw ArithmeticException.
        return ((typeNum + 1 - position) % typeNum + typeNum) % typeNum;
    }

    /**
     * Turns the wheel a few full turns and stops with the segment of this position under the
     * pointer.
     */
    public void startRotate(final int position) {
        // Without a config or with no segments the call returns before rotating is set, so no
        // callback fires and the go button stays usable.
        if (builder == null || builder.mTypeNum <= 0) {
            return;
        }
        final int typeNum = builder.mTypeNum;
        final int segment = segmentFor(position, typeNum);
        float sweep = 360f / typeNum;
        // Starting from the current angle reduced below 360 keeps the animation continuous with
        // where the disc rests; onAnimationEnd already keeps it in that range between spins.
        float from = mPan.getRotation() % 360f;
        // Turning clockwise by target brings this segment's centre to the top, as segment i sits i
        // * sweep clockwise from it; e.g. 8 segments and segment 6: sweep 45, target 1800 - 270 =
        // 1530, four turns plus 90 degrees, and 270 + 90 lands on the top.
        float target = 360f * TURNS - segment * sweep;
        if (target <= from) {
            target += 360f;
        }
        rotating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(from, target);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPan.setRotation((Float) animation.getAnimatedValue());
                if (rotateListener != null) {
                    rotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                // Drops whole turns, e.g. 1530 becomes 90, so the next spin starts from a small
                // angle and the rotation value does not keep growing.
                mPan.setRotation(mPan.getRotation() % 360f);
                if (rotateListener != null) {
                    // The text is looked up by segment, not by position; with no texts or a short
                    // array the listener gets an empty string.
                    String des = builder.mDeses != null && segment < builder.mDeses.length ? builder.mDeses[segment] : "";
                    rotateListener.rotateEnd(position, des);
                }
            }
        });
        animator.start();
    }

    /**
     * Turns icon i by i segments, so that drawn at the top of segment i it faces outwards like
     * the icon of segment 0.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        // A new list is returned, and a null entry stays null at its index, so icons still line up
        // with their segments.
        List<Bitmap> result = new ArrayList<>();
        if (source == null || source.isEmpty()) {
            return result;
        }
        // The angle step comes from the list size, so the list should hold one entry per segment
        // for the angles to match the wheel; e.g. 4 icons are turned 0, 90, 180 and 270 degrees.
        float sweep = 360f / source.size();
        for (int i = 0; i < source.size(); i++) {
            Bitmap bitmap = source.get(i);
            if (bitmap == null) {
                result.add(null);
                continue;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(sweep * i);
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    /**
     * The rotating disc. Segment i is centred at i segments clockwise from the top.
     */
    private class WheelPanView extends View {
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        WheelPanView(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (builder == null || builder.mTypeNum <= 0) {
                return;
            }
            int n = builder.mTypeNum;
            float w = getWidth(), h = getHeight();
            float radius = Math.min(w, h) / 2f;
            float cx = w / 2f, cy = h / 2f;
            if (builder.mHuanImgRes != 0) {
                Bitmap ring = BitmapFactory.decodeResource(getResources(), builder.mHuanImgRes);
                if (ring != null) {
                    canvas.drawBitmap(ring, null, new RectF(cx - radius, cy - radius, cx + radius, cy + radius), null);
                }
                // With a ring image the segments shrink to 88% of the radius so the ring frames
                // them; e.g. a 400 px view gives radius 200 and segments of radius 176.
                radius = radius * 0.88f;
            }
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 360f / n;
            textPaint.setColor(builder.mTextColor);
            textPaint.setTextSize(radius / 9f);
            for (int i = 0; i < n; i++) {
                // Canvas angles grow clockwise from 3 o'clock, so -90 is the top and subtracting
                // half a sweep centres segment 0 there; with 8 segments, segment 0 spans -112.5 to
                // -67.5 degrees.
                float start = -90f - sweep / 2f + i * sweep;
                // Colours repeat through the array, e.g. 3 colours on 8 segments give segment 7
                // colour 1; without colours the segments alternate light grey and white, so an odd
                // count puts two greys side by side at the top.
                int color = builder.mColors != null && builder.mColors.length > 0
                        ? builder.mColors[i % builder.mColors.length] : (i % 2 == 0 ? Color.LTGRAY : Color.WHITE);
                fillPaint.setColor(color);
                canvas.drawArc(oval, start, sweep, true, fillPaint);
                String des = builder.mDeses != null && i < builder.mDeses.length ? builder.mDeses[i] : null;
                if (des != null) {
                    Path path = new Path();
                    // The label runs clockwise along an arc at 80% of the radius spanning the
                    // segment, and the centred alignment set in the constructor places it at the
                    // arc's middle.
                    RectF textOval = new RectF(cx - radius * 0.8f, cy - radius * 0.8f, cx + radius * 0.8f, cy + radius * 0.8f);
                    path.addArc(textOval, start, sweep);
                    canvas.drawTextOnPath(des, path, 0, 0, textPaint);
                }
                if (builder.mIcons != null && i < builder.mIcons.size() && builder.mIcons.get(i) != null) {
                    Bitmap icon = builder.mIcons.get(i);
                    // Icons sit on the segment's centre line halfway out, as squares a quarter of
                    // the radius wide.
                    double mid = Math.toRadians(start + sweep / 2f);
                    float iconSize = radius / 4f;
                    float ix = (float) (cx + radius * 0.5f * Math.cos(mid));
                    float iy = (float) (cy + radius * 0.5f * Math.sin(mid));
                    canvas.drawBitmap(icon, null, new RectF(ix - iconSize / 2, iy - iconSize / 2, ix + iconSize / 2, iy + iconSize / 2), null);
                }
            }
        }
    }

    /**
     * What the wheel draws: segment colours, texts and icons, the ring image, the type (1 draws
     * icons and texts), the number of segments and the text colour.
     */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mHuanImgRes;
        private int mType;
        private int mTypeNum;
        private int mTextColor = Color.BLACK;

        public Builder setmColors(Integer[] mColors) {
            this.mColors = mColors;
            return this;
        }

        public Builder setmDeses(String[] mDeses) {
            this.mDeses = mDeses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        public Builder setmHuanImgRes(int mHuanImgRes) {
            this.mHuanImgRes = mHuanImgRes;
            return this;
        }

        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        public Builder setmTextColor(int mTextColor) {
            this.mTextColor = mTextColor;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
