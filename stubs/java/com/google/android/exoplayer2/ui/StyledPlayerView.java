// Stand-in for ExoPlayer (com.google.android.exoplayer2): the view a player shows in. This
// stand-in renders no video: it shows a black content frame (sized by the resize mode) and a
// spinner while its player is buffering.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private final AspectRatioFrameLayout contentFrame;
    private final ProgressBar bufferingView;
    private Player player;

    private final Player.Listener componentListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateBuffering();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updateBuffering();
        }
    };

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        View shutter = new View(context);
        shutter.setBackgroundColor(Color.BLACK);
        contentFrame.addView(shutter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        bufferingView = new ProgressBar(context);
        bufferingView.setIndeterminate(true);
        bufferingView.setVisibility(GONE);
        addView(bufferingView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the given player here (null detaches the current one). */
    public void setPlayer(Player player) {
        // No thread checks here; ExoPlayer's view requires setPlayer on the main thread and a
        // player whose application looper is the main looper.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            try {
                this.player.removeListener(componentListener);
            } catch (IllegalStateException ignored) {
                // already released
            }
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updateBuffering();
    }

    public Player getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    private void updateBuffering() {
        // Behaves as ExoPlayer's SHOW_BUFFERING_WHEN_PLAYING mode; the real view's default is
        // never to show buffering, with a setter to change it.
        boolean buffering = player != null && player.getPlaybackState() == Player.STATE_BUFFERING
                && player.getPlayWhenReady();
        bufferingView.setVisibility(buffering ? VISIBLE : GONE);
    }
}
