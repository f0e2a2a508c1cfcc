/*
 * A banner that shows one wheel message at a time. playMsg binds the sender's text on the main
 * handler, slides the view in from the left, holds it for 8 s, then slides it up while fading it
 * out. The isPlaying flag is set in playMsg and cleared only when the slide-out ends or the view
 * detaches; canPlay reports it to the queueing container. The action link opens
 * DreamLotteryActivity. The animator sets are built lazily and kept until detach, which cancels
 * them, drops the pending slide-out and resets the view.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewUtil;
import com.norratia.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

public class RoomWheelBulletinViewC extends LinearLayout {

    private TextView tv_live_nick_name;
    private TextView tv_go_weiguan;
    Context mContext;
    int to_user_id=0;

    public RoomWheelBulletinViewC(Context context) {
        super(context);
        mContext=context;
        init();
    }

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init();
    }

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init();
    }

    /**
     * Gates taps on the action link: when blockDuration(500) returns true, the click handler
     * returns before starting anything.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    /**
     * Picks the link label by comparing the sender's id with the stored local user's id: the first
     * label if the sender is the current user, the second otherwise. The sender id is dereferenced
     * first, so it must be non-null.
     */
    private void bindData(CustomWheelData data) {
        String user_id =data.getSender().getUser_id();
        String myUserId = PersonDaoImpl.getInstances().query().getId();
        tv_live_nick_name.setText(data.getData().getMsg());
        if(user_id.equals(myUserId)){
            tv_go_weiguan.setText("去抽奖 >");
        }else {
            tv_go_weiguan.setText("去围观 >");
        }
    }

    /**
     * Inflates into this view with attachToRoot true and wires the link. The view starts
     * invisible, so nothing shows until the first slide-in's start callback.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_room_wheel_bulletin_c, this, true);

        tv_live_nick_name = (TextView) findViewById(R.id.tv_live_nick_name);
        tv_go_weiguan = (TextView) findViewById(R.id.tv_go_weiguan);

        tv_go_weiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps arriving too soon after an accepted one return here, so rapid tapping opens
                // the activity once.
                if (blocker.blockDuration(500))
                    return;

                Intent intent  = new Intent(mContext,DreamLotteryActivity.class);
                mContext.startActivity(intent);
            }

        });

        SDViewUtil.setInvisible(this);
    }

    /**
     * Timings in ms: a 1.2 s slide-in, an 8 s hold and a 1 s slide-out, so one message holds the
     * banner for about 10.2 s.
     */
    private static final long DURATION_IN = 1200;
    private static final long DURATION_DELAY = 8000;
    private static final long DURATION_OUT = 1000;

    private boolean isPlaying;
    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;
    /**
     * Kept as a field so the same instance can be removed from the main handler on detach.
     */
    private final Runnable playOutRunnable = new Runnable() {
        @Override
        public void run() {
            playOut();
        }
    };

    /**
     * False from the moment playMsg accepts a message until the slide-out finishes or the view
     * detaches.
     */
    public boolean canPlay() {
        return !isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    private void playIn() {
        // Built once and reused until detached, so the start offset uses the width measured on the first play.
        if (animatorSetIn == null) {
            // Starts one full width to the left of its resting place; for example, a 600 px wide
            // view animates translationX from -600 to 0.
            ObjectAnimator objectAnimatorTransInX = ObjectAnimator.ofFloat(this, "translationX", new float[]{-SDViewUtil.getWidth(this), 0});
            objectAnimatorTransInX.setInterpolator(new DecelerateInterpolator());
            objectAnimatorTransInX.setDuration(DURATION_IN);

            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(objectAnimatorTransInX);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Visibility is switched on only here, because init left the view invisible.
                    SDViewUtil.setVisible(RoomWheelBulletinViewC.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The 8 s hold is a delayed post rather than an animator delay, which is why
                    // detach must remove playOutRunnable separately.
                    SDHandlerManager.getMainHandler().postDelayed(playOutRunnable, DURATION_DELAY);
                }
            });
        }
        animatorSetIn.start();
    }

    private void playOut() {
        if (animatorSetOut == null) {
            // Moves up by its own height, e.g. from 0 to -80 for an 80 px tall view, while alpha
            // runs from 1 to 0.
            ObjectAnimator objectAnimatorTransOutY = ObjectAnimator.ofFloat(this, "translationY",
                    new float[]{0, -SDViewUtil.getHeight(this)});
            objectAnimatorTransOutY.setInterpolator(new DecelerateInterpolator());

            ObjectAnimator objectAnimatorAlphaOut = ObjectAnimator.ofFloat(this, "alpha",
                    new float[]{1, 0});
            objectAnimatorAlphaOut.setInterpolator(new DecelerateInterpolator());

            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(objectAnimatorTransOutY, objectAnimatorAlphaOut);
            // Setting the duration on the set applies it to both child animators, so the move and
            // the fade share the same second.
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    SDViewUtil.setInvisible(RoomWheelBulletinViewC.this);
                    SDViewUtil.resetView(RoomWheelBulletinViewC.this);
                    // Apart from detaching, this is the only place isPlaying goes back to false, so no new message is
                    // taken until the slide-out ends.
                    isPlaying = false;
                }
            });

        }
        animatorSetOut.start();
    }

    /**
     * Cancels before removing listeners, so a running animator still delivers its end callback to
     * them.
     */
    private void stopAnimator(Animator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator(animatorSetIn);
        stopAnimator(animatorSetOut);
        // Removed after both cancels, because cancelling a running slide-in fires its end
        // callback, which posts this runnable again.
        SDHandlerManager.getMainHandler().removeCallbacks(playOutRunnable);
        // Nulled because stopAnimator stripped their listeners; the next play rebuilds them and
        // measures the size again.
        animatorSetIn = null;
        animatorSetOut = null;
        SDViewUtil.setInvisible(this);
        SDViewUtil.resetView(this);
        isPlaying = false;

        super.onDetachedFromWindow();
    }

    /**
     * Null messages are ignored, and so is any message that arrives while one is playing.
     * isPlaying is set here rather than in the posted runnable, so a second call before that
     * runnable runs is refused too. The message is cast to CustomWheelData, so only that subtype
     * may be passed.
     */
    public void playMsg(final CustomMsg customMsg) {
        if (customMsg != null) {
            if (canPlay()) {
                isPlaying = true;
                SDHandlerManager.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        CustomWheelData customWheelData = (CustomWheelData) customMsg;
                        bindData(customWheelData);
                        playIn();
                    }
                });
            }
        }
    }

}
