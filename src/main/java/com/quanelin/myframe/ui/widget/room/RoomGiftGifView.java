/*
 * Plays animated gifts one at a time in a single image view. addMsgGift queues only gifts marked
 * animated that have a URL, and starts playback if none is running. playNext shows the next GIF
 * through Glide and schedules itself again after SHOW_TIME. When the queue is empty it hides the
 * view and clears the playing flag, so the next gift starts a new chain. Detaching cancels the
 * pending call and drops the queue.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsgGift;

import java.util.LinkedList;

/**
 * 礼物动画: plays the animation (animated_url, a GIF) of animated gifts over the room, one gift
 * at a time for SHOW_TIME ms. Gifts without an animation are left to the gift banner.
 */
public class RoomGiftGifView extends SDAppView {
    /**
     * Each GIF stays on screen this many milliseconds, however long its own animation is.
     */
    private static final long SHOW_TIME = 4000;

    private ImageView iv_gift_gif;
    private final LinkedList<CustomMsgGift> queue = new LinkedList<>();
    private final Handler handler = new Handler();
    private boolean playing;

    public RoomGiftGifView(Context context) {
        super(context);
    }

    public RoomGiftGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_gift_gif;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        iv_gift_gif = (ImageView) find(R.id.iv_gift_gif);
        iv_gift_gif.setVisibility(INVISIBLE);
    }

    public void addMsgGift(CustomMsgGift msg) {
        // Only gifts with is_animated equal to 1 and a non-empty animated_url are queued;
        // everything else is ignored here.
        if (msg == null || msg.getIs_animated() != 1 || msg.getAnimated_url() == null || msg.getAnimated_url().isEmpty()) {
            return;
        }
        queue.offer(msg);
        // A gift that arrives during playback waits in the queue rather than replacing the GIF on
        // screen.
        if (!playing) {
            playNext();
        }
    }

    private void playNext() {
        CustomMsgGift msg = queue.poll();
        if (msg == null) {
            playing = false;
            iv_gift_gif.setVisibility(INVISIBLE);
            return;
        }
        playing = true;
        iv_gift_gif.setVisibility(VISIBLE);
        // Glide loads asynchronously, so the view may be shown briefly before the frames arrive.
        Glide.with(getContext()).load(msg.getAnimated_url()).into(iv_gift_gif);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playNext();
            }
        }, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This removes the scheduled playNext so the chain stops once the view is off the window.
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        playing = false;
    }
}
