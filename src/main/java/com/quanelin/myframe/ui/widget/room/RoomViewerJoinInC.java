/*
 * Banner announcing that a viewer has joined the room: it slides in from the left, then moves up
 * and fades out. playMsg accepts a CustomMsg only while nothing is playing, sets isPlaying and
 * posts bindData and playIn to the main handler. bindData fills the avatar, nickname and a
 * background chosen by guard type. The end of playIn starts playOut, and the end of playOut hides
 * and resets the view and clears isPlaying. Both animator sets are built once and reused, then
 * released on detach along with the last level bitmap.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.CircleImageView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.utils.GlideUtils;

/**
 * 用户进房通知
 */
public class RoomViewerJoinInC extends LinearLayout {


    /**
     * One full cycle is 1500 ms in plus 1000 ms out, about 2.5 s during which playMsg rejects new
     * messages.
     */
    private static final long DURATION_IN = 1500;
    private static final long DURATION_OUT = 1000;
    private static final long DURATION_DELAY = 2000;

    private CustomMsg msg;
    /**
     * Set in playMsg and cleared when playOut ends; while it is true, canPlay returns false.
     */
    private boolean isPlaying;
    /**
     * Built lazily on first use and reused afterwards; nulled on detach so they are rebuilt.
     */
    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;
    private Context mContext;

    /**
     * 用户昵称
     */
    private TextView tv_nickname;
    /**
     * 用户头像
     */
    private CircleImageView iv_pic;
    private RelativeLayout rl_vip;
    private TextView iv_level_num;


    private LinearLayout ll_user;
    private ImageView user_vip_head_img_back;
    private LinearLayout live_viewer_join_back_ll;


    public RoomViewerJoinInC(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public RoomViewerJoinInC(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RoomViewerJoinInC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    /**
     * Inflates the layout into this LinearLayout and starts invisible; nothing shows until
     * playIn's start listener makes the view visible.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_viewer_join_in_c, this, true);

        ll_user = (LinearLayout) findViewById(R.id.ll_user);

        user_vip_head_img_back = (ImageView) findViewById(R.id.user_vip_head_img_back);

        tv_nickname =  (TextView) findViewById(R.id.tv_nickname);

        live_viewer_join_back_ll = (LinearLayout) findViewById(R.id.live_viewer_join_back_ll);

        rl_vip = (RelativeLayout) findViewById(R.id.rl_vip);

        iv_pic =  (CircleImageView) findViewById(R.id.iv_pic);

        SDViewUtil.setInvisible(this);
    }


    public boolean canPlay() {
        return !isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * A null message, or any call made during playback, is dropped, not queued. isPlaying is set
     * before the post, so a second call made before the runnable runs is already rejected.
     */
    public void playMsg(CustomMsg msg) {
        if (msg != null && canPlay()) {
            isPlaying = true;

            setMsg(msg);

            SDHandlerManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    bindData();
                    playIn();
                }
            });
        }
    }

    /**
     * Without a sender nothing is bound and the previous avatar and nickname stay on screen, but
     * playIn still runs.
     */
    private void bindData() {
        UserModel userModel = msg.getSender();
        if (null != userModel) {
            GlideUtils.loadImage(mContext, userModel.getHead_img(), iv_pic,
                    R.mipmap.ic_default_head, null);

            SDViewBinder.setTextView(tv_nickname, userModel.getNick_name());



            // Guard type 0 decodes a level-based background into the bitmap field, 1 uses the
            // silver image and any other value uses the gold one.
            if (userModel.getGuardType() == 0) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), LevelImageBgManage.getLevelImageBg(userModel.getUser_level()));
                bitmapDrawable = new BitmapDrawable(this.getResources(), bitmap);
                live_viewer_join_back_ll.setBackground(bitmapDrawable);
            }else if (userModel.getGuardType() == 1) {
                live_viewer_join_back_ll.setBackgroundResource(R.mipmap.bg_guard_joinin_room_silver);
            }else {
                live_viewer_join_back_ll.setBackgroundResource(R.mipmap.bg_guard_joinin_room_gold);
            }


        }
    }


    public CustomMsg getMsg() {
        return msg;
    }

    private void setMsg(CustomMsg msg) {
        this.msg = msg;
    }

    /**
     * Cancels first, then drops the listeners; null is ignored, so this can run before a set was
     * ever built.
     */
    private void stopAnimator(Animator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    /**
     * Starts at minus the view's width and decelerates to 0 over 1500 ms, e.g. a view 300 px wide
     * starts at -300. The width is read only when the set is first built, so later size changes
     * keep that first offset.
     */
    private void playIn() {
        if (animatorSetIn == null) {
            ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(this, "translationX",
                    -SDViewUtil.getWidth(this), 0);
            animatorTranslationX.setInterpolator(new DecelerateInterpolator());
            animatorTranslationX.setDuration(DURATION_IN);

            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(animatorTranslationX);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    SDViewUtil.setVisible(RoomViewerJoinInC.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    playOut();
                }
            });
        }
        animatorSetIn.start();
    }


    /**
     * Moves up by the view's height while alpha goes from 1 to 0, both over the 1000 ms set on the
     * whole AnimatorSet. As in playIn, the height is captured only when the set is first built.
     */
    private void playOut() {
        if (animatorSetOut == null) {
            // 向上移出并淡出
             ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));

            animatorTranslationX.setInterpolator(new DecelerateInterpolator());

            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            animatorAlpha.setInterpolator(new DecelerateInterpolator());

            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(animatorTranslationX, animatorAlpha);
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hides and resets the view before isPlaying is cleared, then removes the
                    // background so the next join does not show the previous one.
                    SDViewUtil.setInvisible(RoomViewerJoinInC.this);
                    SDViewUtil.resetView(RoomViewerJoinInC.this);
                    isPlaying = false;
                    if (live_viewer_join_back_ll != null) {
                        live_viewer_join_back_ll.setBackgroundResource(0);
                    }
                }
            });
        }
        animatorSetOut.start();
    }

    /**
     * Last decoded level background, kept so it can be recycled on detach; only the guard-type-0
     * branch assigns it.
     */
    Bitmap bitmap;
    BitmapDrawable bitmapDrawable;

    /**
     * Cancels and discards both animator sets so that a reattached view builds fresh ones, then
     * recycles the last level bitmap.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAnimator(animatorSetIn);
        stopAnimator(animatorSetOut);
        animatorSetIn = null;
        animatorSetOut = null;

        if (bitmap != null) {
            bitmap.recycle();
        }
        System.gc();
        super.onDetachedFromWindow();
    }

}
