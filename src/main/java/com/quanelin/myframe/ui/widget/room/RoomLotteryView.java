/*
 * Shows a lottery card panel for a live room, built from the lottery_dialog layout. init fills
 * parallel lists of card and score-tier drawables, then binds the card list to a horizontal,
 * snapping RecyclerView through a VenueAdapter that reports taps back to this view. Any touch
 * first locks vertical paging of the room pager. Back or an outside touch hides the panel through
 * the visibility handler. Activity pause saves the card list's scroll position and cancels the
 * watcher-count runnable, and a later resume restores that position.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.fanwe.library.view.SDAppView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.game.djlottery.GameTabAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.ItemAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.VenueAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Passes itself to the VenueAdapter as its ItemClickListener, so card taps arrive in onItemClick.
 */
public class RoomLotteryView extends SDAppView implements VenueAdapter.ItemClickListener {

    private ItemAdapter itemAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager, linearLayoutManager2;
    private VenueAdapter venueAdapter;
    private GameTabAdapter gameTabAdapter;
    private SnapHelper snapHelper;
    private BottomSheetDialog dialog;
    private FloatingActionButton fab;
    private Random rnd;
    private Runnable runnable;
    private Runnable runnablePrize;
    private Runnable runnableScore;
    private Runnable handlerPrize;
    /**
     * Both names point to one main-looper Handler, so runnables posted through handler can be
     * cancelled through handlerScore. Posted runnables run on the UI thread, which lets them
     * update views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper()), handlerScore = handler;


    /**
     * Stays null until the first onActivityPaused, so a resume that comes before any pause
     * restores nothing.
     */
    private Bundle mBundleRecyclerViewState;
    private String KEY_RECYCLER_STATE = "recycler_state";

    /**
     * Intervals in milliseconds for the runnables posted on handler.
     */
    private int delay = 1000;
    private int delayScore = 1000;
    private int delayPrize = 2000;

    private AnimatorSet front_anim, back_anim;

    /**
     * images, bImages and scoreValue each get twelve entries in initData, indexed by card
     * position. Positions cycle through the same five tiers, so position 5 repeats position 0.
     */
    private List<Integer> images = new ArrayList<>();
    private List<Integer> images2 = new ArrayList<>();
    private List<Integer> bImages = new ArrayList<>();
    private List<String> scoreValue = new ArrayList<>();

    /**
     * scName, scBG1, scBG2 and score each hold five entries in the tier order superior, minor,
     * greater, grand, major. GameTabAdapter receives all four lists and reads them by the same
     * index.
     */
    private List<Integer> scName = new ArrayList<>();
    private List<Integer> scBG1 = new ArrayList<>();
    private List<Integer> scBG2 = new ArrayList<>();
    private List<String> score = new ArrayList<>();

    private Boolean isFront = false;
    private Boolean isShuffle = false;
    private Boolean isClick = true;

    public RoomLotteryView(Context context) {
        super(context);
        init();
    }

    public RoomLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected int onCreateContentView() {
        return R.layout.lottery_dialog;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * initData has to run before the adapters are built, because both adapters are given the same
     * list objects and will show whatever those lists hold.
     */
    protected void init() {

        initData();
        scoreBoard();
        startGame();

        ConstraintLayout loading = findViewById(R.id.loading);
        recyclerView = findViewById(R.id.card_venue);
        View goPlayGame = findViewById(R.id.goPlayGame);
        ImageView like = findViewById(R.id.likesView);
        TextView countdown = findViewById(R.id.countdown);
        ImageView about = findViewById(R.id.about);
        ImageView notification = findViewById(R.id.notification);
        ImageView exit = findViewById(R.id.exit);

        // Horizontal and not reversed, so position 0 is the leftmost card.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        venueAdapter = new VenueAdapter(getContext(), images, this);
        gameTabAdapter = new GameTabAdapter(getContext(), scName, scBG1, scBG2, score);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(venueAdapter);

        // After a drag or fling, LinearSnapHelper moves the card nearest the center of the
        // RecyclerView into the center.
        snapHelper = new LinearSnapHelper();

        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(snapHelper);

        // Reuses onBackPressed, so the exit button and the back key hide the panel the same way.
        exit.setOnClickListener(v -> onBackPressed());
    }

    private void initData() {

        images.add(R.mipmap.card_superior);
        images.add(R.mipmap.card_minor);
        images.add(R.mipmap.card_greater);
        images.add(R.mipmap.card_grand);
        images.add(R.mipmap.card_major);
        images.add(R.mipmap.card_superior);
        images.add(R.mipmap.card_minor);
        images.add(R.mipmap.card_greater);
        images.add(R.mipmap.card_grand);
        images.add(R.mipmap.card_major);
        images.add(R.mipmap.card_superior);
        images.add(R.mipmap.card_minor);

        // images2 refers to the same list object as images, not a copy, so a change made through
        // either name shows in both.
        images2 = images;

        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);
        bImages.add(R.mipmap.back_card_venue);

        scoreValue.add("1");
        scoreValue.add("2");
        scoreValue.add("3");
        scoreValue.add("4");
        scoreValue.add("5");
        scoreValue.add("1");
        scoreValue.add("2");
        scoreValue.add("3");
        scoreValue.add("4");
        scoreValue.add("5");
        scoreValue.add("1");
        scoreValue.add("2");


        scName.add(R.mipmap.score_superior);
        scName.add(R.mipmap.score_minor);
        scName.add(R.mipmap.score_greater);
        scName.add(R.mipmap.score_grand);
        scName.add(R.mipmap.score_major);

        scBG1.add(R.mipmap.game_superior);
        scBG1.add(R.mipmap.game_minor);
        scBG1.add(R.mipmap.game_greater);
        scBG1.add(R.mipmap.game_grand);
        scBG1.add(R.mipmap.game_major);

        scBG2.add(R.mipmap.score_bg_superior);
        scBG2.add(R.mipmap.score_bg_minor);
        scBG2.add(R.mipmap.score_bg_greater);
        scBG2.add(R.mipmap.score_bg_grand);
        scBG2.add(R.mipmap.score_bg_major);

        score.add("1");
        score.add("2");
        score.add("3");
        score.add("4");
        score.add("5");
    }

    private void scoreBoard() {

        TextView score1 = findViewById(R.id.scoreText1);
        TextView score2 = findViewById(R.id.scoreText2);
        TextView score3 = findViewById(R.id.scoreText3);
        TextView score4 = findViewById(R.id.scoreText4);
        TextView score5 = findViewById(R.id.scoreText5);

        TextView watch = findViewById(R.id.watching);

        // Once posted on handler, each run schedules itself again delayScore ms later before
        // updating the text, so it repeats once a second until onActivityPaused removes it.
        runnableScore = new Runnable() {
            @Override
            public void run() {
                // nextInt(300) gives a value from 0 to 299, which is shown in front of the
                // user_watcher string.
                int rndWatching = new Random().nextInt(300) + 0;
                handler.postDelayed(this, delayScore);
                watch.setText(rndWatching + getResources().getString(R.string.user_watcher));
            }
        };
        super.onActivityResumed(getActivity());
    }

    private void startGame() {
        LinearLayout marqueeLayout = findViewById(R.id.marquee);
        TextView countDown = findViewById(R.id.countDownToPlay);
    }

    /**
     * Hides the panel and returns true, which marks the touch outside as handled.
     */
    protected boolean onTouchDownOutside(MotionEvent event) {
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press counts as handled by this view.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    private void arrangeItems() {
        final TextView timerCount = findViewById(R.id.countdown);
        final LinearLayout marqueeLayout = findViewById(R.id.marquee);

        timerCount.setVisibility(TextView.VISIBLE);

        CountDownTimer timer = new CountDownTimer(50000, 1000) {
            final Random rand = new Random();
            final int value1 = rand.nextInt(11);
 
            @Override
            public void onTick(long millisUntilFinished) {
                timerCount.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                timerCount.setText("0");
                timerCount.setVisibility(TextView.INVISIBLE);
                flipCard();
                marqueeLayout.setVisibility(LinearLayout.INVISIBLE);
            }
        }.start();

    }

    private void flipCard() {
        Random r = new Random();
        final int rnd2 = r.nextInt(11 - 0) + 0;
        linearLayoutManager.scrollToPosition(rnd2);

        handlerPrize = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(runnablePrize, delayPrize);
                handler.removeCallbacks(runnablePrize);
                View cardFront = Objects.requireNonNull(linearLayoutManager.findViewByPosition(rnd2)).findViewById(R.id.card_flp);
                View cardBack = Objects.requireNonNull(linearLayoutManager.findViewByPosition(rnd2)).findViewById(R.id.card_flp_back);
                if (isFront) {
                    isFront = false;
                } else {
                    cardBack.setVisibility(ImageView.INVISIBLE);
                    cardFront.animate()
                            .setDuration(1000)
                            .rotationYBy(-360)
                            .rotationY(-360)
                            .start();
                    isFront = false;
                }
            }
        };
    }

    /** The round's own draw (flipCard) turns the cards; a tap on one changes nothing. */
    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Restores the scroll position saved on the last pause by passing the stored Parcelable to the
     * card list's layout manager.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);

        if (mBundleRecyclerViewState != null) {
            Parcelable listState = (Parcelable) mBundleRecyclerViewState.getParcelable(KEY_RECYCLER_STATE);
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
        }

    }

    /**
     * Cancels the watcher-count loop and saves a snapshot of the card list's layout state. A new
     * Bundle is made on every pause, so only the latest position is kept.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);

        // Works even though runnableScore posts itself through handler, because handlerScore is
        // the same Handler instance.
        handlerScore.removeCallbacks(runnableScore);
        mBundleRecyclerViewState = new Bundle();
        Parcelable listState = recyclerView.getLayoutManager().onSaveInstanceState();
        mBundleRecyclerViewState.putParcelable(KEY_RECYCLER_STATE, listState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);

    }

}
