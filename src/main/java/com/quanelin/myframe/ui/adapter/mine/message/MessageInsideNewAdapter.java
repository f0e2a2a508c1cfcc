/*
 * Shows the same inside-message list but puts the unread count on a badge over a title view.
 * Listing, opening and storing the count all come from MessageInsideAdapter; this class only
 * replaces showUnReadCount.
 */
package com.quanelin.myframe.ui.adapter.mine.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.itingchunyu.badgeview.BadgeTextView;
import com.quanelin.myframe.bean.MessageInsideBean;

import java.util.List;

/**
 * Inside messages of the message center screen, as MessageInsideAdapter lists and opens them; the
 * unread count is shown on the title badge.
 */
public class MessageInsideNewAdapter extends MessageInsideAdapter {
    /**
     * View the badge is pinned to.
     */
    private TextView headTitle;
    /**
     * Badge that shows the unread count; while it is null, counts are stored but not shown.
     */
    private BadgeTextView badgeView;

    public MessageInsideNewAdapter(int layoutResId, List<MessageInsideBean.DataDTO> data, Context context, TextView headTitle, BadgeTextView badgeView) {
        // The context is cast to LifecycleOwner, so it must be one, such as an activity, or
        // construction throws ClassCastException.
        super(layoutResId, data, context, (LifecycleOwner) context);
        this.headTitle = headTitle;
        this.badgeView = badgeView;
        // Called only after both views are assigned, since the super constructor shows nothing.
        showUnRead(unRead(data));
    }

    @Override
    protected void showUnReadCount(int unRead) {
        if (badgeView == null) return;
        // A count of 0 hides the badge instead of showing "0"; a count of 4 pins the badge to the
        // title and shows 4.
        if (unRead == 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setTargetView(headTitle);
            badgeView.setBadgeCount(unRead);
            badgeView.setVisibility(View.VISIBLE);
        }
    }
}
