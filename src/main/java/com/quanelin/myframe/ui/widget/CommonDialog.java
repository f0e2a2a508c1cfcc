/*
 * Builds its layout in code inside onCreate, which Dialog runs on the first show() or create();
 * until then the view fields are null and the setters only store values. refreshView copies the
 * stored title, message, labels and single mode into the views and runs from onCreate and from
 * each of those setters, which is how the setters work on either side of show(). The buttons only
 * forward clicks to OnClickBottomListener; the dialog never dismisses itself.
 */
package com.quanelin.myframe.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Prompt with an optional title, a message and one or two buttons (negative on the left,
 * positive on the right; setSingle(true) keeps only the positive one). The setters chain and
 * may be called before or after show().
 */
public class CommonDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView negtiveBn;
    private TextView positiveBn;
    private View columnLineView;

    private CharSequence message;
    private String title;
    private String positive;
    private String negtive;
    private boolean isSingle = false;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not close it; cancelling with the back key is left at Dialog's
        // default.
        setCanceledOnTouchOutside(false);
        setContentView(buildView());
        if (getWindow() != null) {
            // A transparent window background lets the rounded white drawable from buildView show
            // its corners.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Width is 80% of the screen, e.g. 864 px on a 1080 px wide display; height wraps the
            // content.
            getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The listener is read at click time, so it can be set after show(); dismissing is left to
        // the listener.
        positiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
        });
        negtiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
        });
        // Applies values set before the dialog was created.
        refreshView();
    }

    /**
     * e.g. dp(8) is 24 px at a density of 3.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private View buildView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setPadding(dp(16), dp(16), dp(16), 0);
        root.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageTv = new TextView(context);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setTextColor(Color.parseColor("#333333"));
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageTv.setPadding(dp(16), dp(20), dp(16), dp(20));
        root.addView(messageTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negtiveBn = button(context, "#666666");
        // Zero width with weight 1 makes the two buttons share the row equally; when the negative
        // one is GONE the positive takes the full width.
        buttons.addView(negtiveBn, new LinearLayout.LayoutParams(0, dp(46), 1));
        columnLineView = new View(context);
        columnLineView.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(columnLineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        positiveBn = button(context, "#7E74EE");
        buttons.addView(positiveBn, new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView button(Context context, String color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private void refreshView() {
        // Before onCreate there are no views; the stored values are applied when onCreate calls
        // this.
        if (titleTv == null) return;
        // A null or empty title hides the title view entirely, so the message sits at the top.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        messageTv.setText(message);
        // Null or empty labels fall back to the built-in texts.
        positiveBn.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        negtiveBn.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        // Single mode hides the negative button and the column divider together, so no stray line
        // remains beside the positive button.
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setMessage(CharSequence message) {
        this.message = message;
        refreshView();
        return this;
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        refreshView();
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        refreshView();
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        refreshView();
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        refreshView();
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        // Unlike the other setters this one does not refresh the views, as clicks read the field
        // directly.
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
