// Stand-in for badgeview (com.itingchunyu.badgeview.BadgeTextView): a small red count badge
// pinned to the top-right corner of a target view.
package com.itingchunyu.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeTextView extends AppCompatTextView {
    private int mDefaultTopPadding = 2;
    private int mDefaultLeftPadding = 5;

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(dp(9));
        setBackground(bg);
        setMinWidth(dp(16));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END | Gravity.TOP;
        setLayoutParams(lp);
        applyPadding();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void applyPadding() {
        setPadding(dp(mDefaultLeftPadding), dp(mDefaultTopPadding), dp(mDefaultLeftPadding), dp(mDefaultTopPadding));
    }

    /** Shows the count (99+ above 99); a count of 0 or less hides the badge. */
    public BadgeTextView setBadgeCount(int count) {
        if (count <= 0) {
            setVisibility(View.GONE);
        } else {
            setText(count > 99 ? "99+" : String.valueOf(count));
            setVisibility(View.VISIBLE);
        }
        return this;
    }

    /** Vertical padding of the badge text, in dp. */
    public BadgeTextView setmDefaultTopPadding(int topPaddingDp) {
        mDefaultTopPadding = topPaddingDp;
        applyPadding();
        return this;
    }

    /**
     * Puts the badge over the target's top-right corner: the target is wrapped, in its place in its
     * parent, by a FrameLayout that also holds the badge.
     */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) return;
        if (parent instanceof BadgeContainer) {
            parent.addView(this);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        BadgeContainer container = new BadgeContainer(getContext());
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this);
    }

    private static final class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
            setClipChildren(false);
        }
    }
}
