/*
 * Shows a lottery draw result as a banner that slides in from the left, stays for ten seconds,
 * then slides up while fading out. playMsg accepts a draw only while isPlaying is false and sets
 * that flag at once. It then posts bindData and playIn to the main handler. bindData picks a row
 * adapter from the lottery id. The entry animation's end listener schedules playOut, and playOut's
 * end listener hides the view and clears isPlaying, which lets the next draw play.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordAdapter;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenLiuheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaicheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaiziViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenViewAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RoomOpenLotteryView extends SDAppView {
    /**
     * 动画进入时间
     */
    private static final long DURATION_IN = 1200;
    /**
     * 动画退出时间
     */
    private static final long DURATION_OUT = 200;

    /**
     * Set true in playMsg and cleared only when the exit animation ends, so a draw that arrives
     * during a cycle is dropped, not queued.
     */
    private boolean isPlaying;
    RecyclerView lotteryOpenRecyclerView;
    LotteryOpenViewAdapter lotteryOpenViewAdapter;
    LotteryOpenLiuheViewAdapter lotteryOpenLiuheViewAdapter;
    LotteryOpenSaiziViewAdapter lotteryOpenSaiziViewAdapter;
    LotteryOpenSaicheViewAdapter lotteryOpenSaicheViewAdapter;
    TextView tv_live_lotteryName;
    TextView tv_live_periods;
    List<String> numberList;
    /**
     * Time in milliseconds the banner stays on screen between the end of the slide-in and the
     * start of the slide-out.
     */
    private static final long DURATION_DELAY = 10000;

    public RoomOpenLotteryView(Context context) {
        super(context);
    }

    public RoomOpenLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomOpenLotteryView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        numberList = new ArrayList<>();
        lotteryOpenRecyclerView = (RecyclerView) findViewById(R.id.lotteryOpenRecyclerView);
        tv_live_lotteryName = (TextView) findViewById(R.id.tv_live_lotteryName);
        tv_live_periods = (TextView) findViewById(R.id.tv_live_periods);

        XLinearLayoutManager mLinearLayoutManager = new XLinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The spacing decoration is added once here; bindData only swaps adapters, so repeated
        // draws do not stack extra spacing.
        lotteryOpenRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryOpenRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Starts invisible and becomes visible only when the entry animation starts.
        SDViewUtil.setInvisible(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_open_lottery;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the entry set and drops it, so the next playIn builds a fresh one with the width
        // at that time.
        stopAnimator(animatorSetIn);
        animatorSetIn = null;
        super.onDetachedFromWindow();
    }

    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;

    /**
     * 播放
     */
    private void playIn() {
        // Built once and reused, so the start offset is the width measured on the first play: a
        // 600 px wide view slides from -600 to 0 over 1200 ms.
        if (animatorSetIn == null) {
            ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(this, "translationX", -SDViewUtil.getWidth(this), 0);
            animatorTranslationX.setInterpolator(new DecelerateInterpolator());
            animatorTranslationX.setDuration(DURATION_IN);

            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(animatorTranslationX);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    SDViewUtil.setVisible(RoomOpenLotteryView.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The exit is scheduled DURATION_DELAY after the slide-in finishes, so a full
                    // cycle takes about 1.2 s + 10 s + 0.2 s.
                    SDHandlerManager.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playOut();
                        }
                    }, DURATION_DELAY);
                }
            });
        }
        animatorSetIn.start();
    }

    /**
     * 退出
     */
    private void playOut() {
        // Also built once: translationY 0 to -height and alpha 1 to 0 run together over 200 ms, so
        // a 120 px tall view rises 120 px while fading.
        if (animatorSetOut == null) {
            final ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));
            animatorTranslationY.setInterpolator(new DecelerateInterpolator());

            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            animatorAlpha.setInterpolator(new DecelerateInterpolator());

            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(animatorTranslationY, animatorAlpha);
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    SDViewUtil.setInvisible(RoomOpenLotteryView.this);
                    SDViewUtil.resetView(RoomOpenLotteryView.this);
                    // This is the only place the flag is cleared, so canPlay turns true again only
                    // after the exit animation completes.
                    isPlaying = false;
                }
            });
        }
        animatorSetOut.start();
    }


    private void stopAnimator(Animator animator) {
        if (animator != null) {
            // Listeners are removed after cancel so a cancelled set leaves no callbacks attached
            // for a later start.
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    public boolean canPlay() {
        return !isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void playMsg(final CustomMsgCaipiao.DataBean lotteryOpenModel, final List<String> numbers) {
        Log.e("推荐开始1", String.valueOf(numbers));
        // A null list returns before the flag is touched, so it does not block later draws.
        if (numbers == null) return;
        if (canPlay()) {
            // The flag is set on the calling thread before the post, so a second call that comes
            // before the runnable runs is already rejected.
            isPlaying = true;
            SDHandlerManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    bindData(lotteryOpenModel, numbers);
                    playIn();
                }
            });
        }
    }

    private void bindData(CustomMsgCaipiao.DataBean lotteryOpenModel, List<String> numbers) {
        numberList = numbers;
        tv_live_lotteryName.setText(lotteryOpenModel.getName());
        tv_live_periods.setText(lotteryOpenModel.getLotteryIssue() + "期");
        // The adapter is chosen by id modulo 5: remainder 2 uses the saizi layout, 4 the liuhe
        // adapter and 3 the saiche layout. For example, id 12 gives 12 % 5 = 2, which selects
        // saizi. BACCARAT is compared only when the remainder is something else, and any other id
        // falls back to the common adapter.
        if (lotteryOpenModel.getId() % 5 == 2) {
            lotteryOpenSaiziViewAdapter = new LotteryOpenSaiziViewAdapter(getActivity(), R.layout.item_open_lottery_saizi, numberList);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaiziViewAdapter);
        } else if (lotteryOpenModel.getId() % 5 == 4) {
            lotteryOpenLiuheViewAdapter = new LotteryOpenLiuheViewAdapter(getActivity(), R.layout.item_open_lottery_common, numberList);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenLiuheViewAdapter);
        } else if (lotteryOpenModel.getId() % 5 == 3) {
            lotteryOpenSaicheViewAdapter = new LotteryOpenSaicheViewAdapter(getActivity(), R.layout.item_open_lottery_saiche, numberList);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaicheViewAdapter);
        } else if (lotteryOpenModel.getId() == RoomConstant.BACCARAT) {
            //百家乐
            List<LotteryDetailBean.DataDTOX.DataDTO> list = new ArrayList<>();
            // The baccarat row ignores numbers and shows a single entry that carries only the
            // message's code.
            LotteryDetailBean.DataDTOX.DataDTO dataDTO = new LotteryDetailBean.DataDTOX.DataDTO();
            dataDTO.setCode(lotteryOpenModel.getCode());
            list.add(dataDTO);
            BaijialeLotteryRecordAdapter baijialeLotteryRecordAdapterAdapter = new BaijialeLotteryRecordAdapter(getActivity(), R.layout.item_baijiale_lottery_open, list);
            lotteryOpenRecyclerView.setAdapter(baijialeLotteryRecordAdapterAdapter);
        } else {
            lotteryOpenViewAdapter = new LotteryOpenViewAdapter(getActivity(), R.layout.item_open_lottery_common, numberList);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenViewAdapter);
        }
    }
}
