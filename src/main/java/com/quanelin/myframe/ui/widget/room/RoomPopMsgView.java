/*
 * Runs one pop-screen message at a time across the view. onMsgPopMsg queues a message and starts
 * playback if nothing is playing. playNext sets the text and animates translationX from the view's
 * width to its negative over DURATION. When the animation ends, the listener calls playNext again,
 * so messages follow each other until the queue is empty and the text is hidden. Detaching clears
 * the queue and cancels the running animator.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsgPopMsg;

import java.util.LinkedList;

/**
 * 弹幕: each pop-screen message ("nickname: text") crosses the screen from right to left in
 * DURATION ms; messages that arrive meanwhile wait their turn.
 */
public class RoomPopMsgView extends SDAppView {
    /**
     * Time in milliseconds for one message to cross.
     */
    private static final long DURATION = 6000;

    private TextView tv_pop_msg;
    private final LinkedList<CustomMsgPopMsg> queue = new LinkedList<>();
    /**
     * Kept so that detaching can stop the animation in flight.
     */
    private ObjectAnimator animator;
    private boolean playing;

    public RoomPopMsgView(Context context) {
        super(context);
    }

    public RoomPopMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_pop_msg;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        tv_pop_msg = (TextView) find(R.id.tv_pop_msg);
        tv_pop_msg.setVisibility(INVISIBLE);
    }

    public void onMsgPopMsg(CustomMsgPopMsg msg) {
        if (msg == null) {
            return;
        }
        queue.offer(msg);
        // During playback the message waits; the end listener of the current animation picks it
        // up.
        if (!playing) {
            playNext();
        }
    }

    private void playNext() {
        CustomMsgPopMsg msg = queue.poll();
        if (msg == null) {
            playing = false;
            tv_pop_msg.setVisibility(INVISIBLE);
            return;
        }
        playing = true;
        tv_pop_msg.setText(msg.getSender().getNick_name() + ": " + msg.getDesc());
        tv_pop_msg.setVisibility(VISIBLE);
        // Before layout getWidth() is 0, so the screen width is used instead.
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Example: with a width of 1080, the text starts 1080 px right of its place, just off the
        // right edge, and ends 1080 px left of it, so any text up to 1080 px wide has left the
        // screen.
        animator = ObjectAnimator.ofFloat(tv_pop_msg, "translationX", width, -width);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        // The end callback chains the next message.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                playNext();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        queue.clear();
        if (animator != null) {
            // Cancelling an animator also calls onAnimationEnd, so the listeners are removed
            // first; otherwise playNext would start the next message after detach.
            animator.removeAllListeners();
            animator.cancel();
        }
        playing = false;
    }
}
