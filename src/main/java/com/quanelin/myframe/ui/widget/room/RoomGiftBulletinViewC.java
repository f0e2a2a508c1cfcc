/*
 * Shows one gift bulletin at a time as an animated banner. playMsg accepts a bulletin only when
 * the view is free, binds coloured HTML text, and then on the main handler slides the banner in
 * from the left over 1200 ms. After a 2000 ms pause the banner moves up and fades out over 1000
 * ms, then hides and clears isPlaying. The parent polls canPlay to feed it queued bulletins, and
 * tapping the go button posts an event with the recipient id of the last bound bulletin.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewUtil;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.event.RoomGoWeiGuanRefreshEvent;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.GiftBulletin;

import org.greenrobot.eventbus.EventBus;

public class RoomGiftBulletinViewC extends LinearLayout {

    /**
     * One bulletin occupies the view for about 1200 + 2000 + 1000 = 4200 ms; the parent polls
     * every 2000 ms, so a queued bulletin waits for the next poll after isPlaying clears.
     */
    private static final long DURATION_DELAY = 2000;
    private static final long DURATION_IN = 1200;
    private static final long DURATION_OUT = 1000;
    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;
    private TextView tv_live_nick_name,tv_go_weiguan;
    private boolean isPlaying;
    /**
     * Recipient id of the most recently bound bulletin; it stays 0 until the first bind, and the
     * click handler sends whatever value it holds.
     */
    int to_user_id = 0;
    public RoomGiftBulletinViewC(Context context) {
        super(context);
        init();
    }

    public RoomGiftBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGiftBulletinViewC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void bindData(GiftBulletin msg) {
        to_user_id = msg.getData().getTo_user_id();
        // Sender and receiver names are shown in yellow, while the verb and the prop name are
        // shown in white, through HTML font tags rendered by Html.fromHtml.
        String nick_name = "<font color='#ffff00'>" + msg.getData().getNickName() + "</font>"
                + "<font color='#ffffff'>赠送给</font>" + "<font color='#ffff00'>" +
                msg.getData().getLiveNickName() + "</font>"
                + "<font color='#ffffff'>" + msg.getData().getPropName() + "</font>";
        tv_live_nick_name.setText(Html.fromHtml(nick_name));
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_gift_bulletin_c, this, true);
        tv_live_nick_name = (TextView) findViewById(R.id.tv_live_nick_name);
        tv_go_weiguan = (TextView) findViewById(R.id.tv_go_weiguan);
        tv_go_weiguan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomGoWeiGuanRefreshEvent event = new RoomGoWeiGuanRefreshEvent();
                // Tapping posts the current to_user_id on the default EventBus.
                event.id = to_user_id;
                EventBus.getDefault().post(event);
            }
        });
        // Stays hidden until the entry animation's onAnimationStart makes it visible.
        SDViewUtil.setInvisible(this);
    }

    private void playIn() {
        // The entry animator is built once and reused; its start offset is the negative view width
        // measured at first build.
        if (animatorSetIn == null) {
            ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(this, "translationX", -SDViewUtil.getWidth(this), 0);
            objectAnimatorTranslation.setInterpolator(new DecelerateInterpolator());
            objectAnimatorTranslation.setDuration(DURATION_IN);
            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(objectAnimatorTranslation);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The exit is scheduled on the main handler 2000 ms after the slide-in ends.
                    SDHandlerManager.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playOut();
                        }
                    }, DURATION_DELAY);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    SDViewUtil.setVisible(RoomGiftBulletinViewC.this);
                }
            });
        }
        animatorSetIn.start();
    }

    private void playOut() {
        if (animatorSetOut == null) {
            // Moves up by its own height while alpha goes from 1 to 0, both over 1000 ms.
            ObjectAnimator objectAnimatorTranslation = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));
            objectAnimatorTranslation.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            objectAnimatorAlpha.setInterpolator(new DecelerateInterpolator());
            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(objectAnimatorTranslation, objectAnimatorAlpha);
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // isPlaying clears only here, so canPlay becomes true only after the exit
                    // animation has ended.
                    SDViewUtil.setInvisible(RoomGiftBulletinViewC.this);
                    SDViewUtil.resetView(RoomGiftBulletinViewC.this);
                    isPlaying = false;
                }
            });
        }
        animatorSetOut.start();
    }

    private void stopAnimator(Animator animator) {
        if (animator != null) {
            // Per Animator, cancel also delivers onAnimationEnd to listeners still attached, so
            // cancelling the exit set runs its hide-and-reset listener before listeners are
            // removed.
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    /**
     * 是否可以播放新的消息
     */
    public boolean canPlay() {
        return !isPlaying();
    }

    /**
     * 是否正在播放中
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator(animatorSetIn);
        stopAnimator(animatorSetOut);
        // Clearing these fields makes the next play rebuild both sets with fresh sizes and
        // listeners.
        animatorSetIn = null;
        animatorSetOut = null;
        super.onDetachedFromWindow();
    }

    public void playMsg(final CustomMsg customMsg) {
        if (null == customMsg) {
            return;
        }
        if (!canPlay()) {
            return;
        }
        // Set before posting, so a second playMsg made before the post runs is rejected.
        isPlaying = true;
        SDHandlerManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Callers must pass a GiftBulletin, as this cast requires.
                GiftBulletin giftBulletin = (GiftBulletin) customMsg;
                bindData(giftBulletin);
                playIn();
            }
        });
    }
}
