// Stand-in for SVGAPlayer (com.opensource.svgaplayer): ImageView that plays an SVGADrawable frame
// by frame at the movie's frame rate, a set number of loops (0 = endless), reporting each step,
// repeat and the end to its SVGACallback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private int mLoops;
    private boolean mClearsAfterStop = true;
    private SVGACallback mCallback;
    private ValueAnimator mAnimator;
    private boolean mIsAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public int getLoops() {
        return mLoops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return mIsAnimating;
    }

    /**
     * The entity given here holds only the view box, frame rate and frame count; the library's
     * SVGAVideoEntity also carries the movie's sprites and images, so this stub steps through
     * frames without drawing the movie's content.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    private SVGADrawable getSVGADrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        final SVGADrawable drawable = getSVGADrawable();
        if (drawable == null || drawable.getVideoItem() == null) {
            return;
        }
        stopRunningAnimator();
        drawable.setCleared(false);
        setScaleType(ScaleType.FIT_CENTER);
        SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = video.getFrames();
        ValueAnimator animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(frames * 1000L / video.getFPS());
        animator.setRepeatCount(mLoops <= 0 ? ValueAnimator.INFINITE : mLoops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                drawable.setCurrentFrame(frame);
                if (mCallback != null) {
                    mCallback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimating = false;
                if (mCanceled) {
                    return;
                }
                if (mClearsAfterStop) {
                    drawable.setCleared(true);
                }
                if (mCallback != null) {
                    mCallback.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
                mIsAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mCallback != null) {
                    mCallback.onRepeat();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /** Stops playing; the frame is cleared when clearsAfterStop is set. */
    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopRunningAnimator();
        SVGADrawable drawable = getSVGADrawable();
        if (drawable != null && clear) {
            drawable.setCleared(true);
        }
    }

    private void stopRunningAnimator() {
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mIsAnimating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}
