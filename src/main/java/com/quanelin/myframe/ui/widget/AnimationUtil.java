/*
 * Drives the card table's view animations: blinking and fading views, dealing a card, flying bet
 * chips onto a table layout and clearing them again. A deal runs cardPingyiAnim, then
 * cardDanceAnim, which turns the card string into a rotated face bitmap through
 * getPokerBitmapResource and getPokerBitmap. chipAnimation and randomAnimation add each chip to
 * the static imageViewList, and GoneImageView later drains that list one chip every 500 ms on the
 * instance Handler. The shared instance from getInstances owns that Handler, which binds to the
 * Looper of the thread that first calls getInstances, so that thread must have one, such as the
 * main thread.
 */
package com.quanelin.myframe.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.norratia.hjhsstwo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class AnimationUtil {


    /** 闪烁动画 -------------------------------------------------------------------------------------*/
    public static void setFlickerAnimation(ImageView imageView){

        // Runs from opaque to transparent in 500 ms; with endless repeats in REVERSE mode it fades
        // back in, so one full blink takes 1000 ms.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(-1); //设置重复次数
        // 重复模式：REVERSE 每次重复时反向播放
        animation.setRepeatMode(Animation.REVERSE);
        // setAnimation only attaches the animation and does not call startAnimation, so the blink
        // begins when the view is next drawn.
        imageView.setAnimation(animation);

    }


    //淡出后隐藏
    public static void fadeOut(final View view) {
        // Views that are already INVISIBLE or GONE return at once; a view still fading is VISIBLE,
        // so calling again mid-fade restarts the fade.
        if (view.getVisibility()!=View.VISIBLE) {
            return;
        }
        view.setEnabled(false);//防止用户快速点击造成view不断执行快速动画
        Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000L);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter, the view would snap back to full opacity when the animation
                // ends, so it is hidden here instead. The view stays disabled and stays attached
                // to its parent.
                view.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alpha);
    }


    //发牌回位动画
    public static void cardPingyiAnim(Context context,ImageView openImage,String poker, int rotate, SoundPool sp, int voice, boolean isSound, boolean isPlay){
        //获取布局的宽和高
        if (openImage==null){
            return;
        }
        // Deltas are absolute pixels from the laid-out position. On a 1080x1920 screen with a
        // 100x140 image, the card moves from (+1080, -1920) to (+100, +140) over 1500 ms. An
        // unmeasured image ends at offset (0, 0).
        TranslateAnimation chipTranslateAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(),openImage.getMeasuredWidth(),
                -ScreenUtils.getScreenHeight(),openImage.getMeasuredHeight());
        // The card back shows while it slides; the face only appears halfway through the flip.
        openImage.setImageResource(R.mipmap.icon_puke_return);
        chipTranslateAnimation.setDuration(1500);
        openImage.startAnimation(chipTranslateAnimation);
        // The listener is set after startAnimation, but the animation only begins on the next
        // frame, so its end is still reported.
        chipTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flip starts only after the slide ends, so the two animations never overlap.
                cardDanceAnim(context,openImage,poker, rotate, sp, voice, isSound, isPlay);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }




    /**
     * 发牌的翻转动画
     * @param openImage
     */
    public static void cardDanceAnim(Context context, ImageView openImage, String poker, int rotate, SoundPool sp, int voice, boolean isSound, boolean isPlay) {

        // The first half turns the card edge-on, ending at 90 degrees, so swapping the bitmap at
        // that point can't be seen.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(openImage, "rotationY", 0.0f, 90.0f);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        // The second half starts at -90 rather than 90, so the new face turns in from the opposite
        // edge instead of appearing mirrored; the whole flip takes 1000 ms.
        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(openImage, "rotationY", -90.0f, 0.0f);
        animator2.setDuration(500);
        animator2.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The bitmap swap happens in the same UI-thread callback that starts the second
                // half, so its first frame already shows the face.
                animator2.start();


                // A poker string that matches nothing falls back to face p13_4, and rotate is
                // applied in degrees.
                Bitmap bitmap = getPokerBitmap(context,false, getPokerBitmapResource(poker), rotate);
                if(openImage == null) return;

                openImage.setImageBitmap(bitmap);

            }

        });
        // The deal sound plays as the flip begins, and only when both flags are true: both
        // channels at volume 1, priority 0, no loop, normal rate.
        if (isSound){
            if (isPlay){
                //发牌
                sp.play(voice, 1, 1, 0, 0, 1);

            }

        }
        animator.start();
    }



    /**
     * Maps a chip's bet value to its drawable. Any value not listed returns 0, which is not a
     * drawable id, so no chip image is chosen.
     */
    private static int getBitmapResource(int betPoint) {
        int chip = 0;
        switch (betPoint) {
            case 1:
                chip = R.mipmap.icon_chip_1;
                break;
            case 5:
                chip = R.mipmap.icon_chip_5;
                break;
            case 10:
                chip = R.mipmap.icon_chip_10;
                break;
            case 20:
                chip = R.mipmap.icon_chip_20;
                break;
            case 50:
                chip = R.mipmap.icon_chip_50;
                break;
            case 100:
                chip = R.mipmap.icon_chip_100;
                break;
            case 200:
                chip = R.mipmap.icon_chip_200;
                break;
            case 500:
                chip = R.mipmap.icon_chip_500;
                break;
            case 1000:
                chip = R.mipmap.icon_chip_1000;
                break;
            case 2000:
                chip = R.mipmap.icon_chip_2000;
                break;
            case 2500:
                chip = R.mipmap.icon_chip_2500;
                break;
            case 5000:
                chip = R.mipmap.icon_chip_5000;
                break;
            case 10000:
                chip = R.mipmap.icon_chip_10000;
                break;
            case 20000:
                chip = R.mipmap.icon_chip_20000;
                break;
            case 50000:
                chip = R.mipmap.icon_chip_50000;
                break;
        }
        return chip;
    }


    /**
     * Reused by every getPokerBitmap call; setRotate replaces the previous transform, so rotations
     * never add up across calls.
     */
    private static Matrix matrix = new Matrix();

    /**
     * When isBack is true, value is ignored and the card back is used.
     */
    public static Bitmap getPokerBitmap(Context context, boolean isBack, int value, int degrees) {
        Bitmap pokerBitmap = (!isBack) ? ((BitmapDrawable) context.getResources().getDrawable(value)).getBitmap() : ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon_puke_return)).getBitmap();
        matrix.setRotate(degrees);
        // The result is sized to fit the rotated image; for example, a 100x140 face turned 90
        // degrees gives 140x100. filter=true smooths angles that are not multiples of 90.
        pokerBitmap = Bitmap.createBitmap(pokerBitmap, 0, 0, pokerBitmap.getWidth(), pokerBitmap.getHeight(), matrix, true);


        return pokerBitmap;
    }


    /**
     * 获取花色对应的布局ID
     *
     * @param ximg 牌面字符串
     * @return 资源ID，未匹配时为方块K
     */
    public static int getPokerBitmapResource(String ximg) {
        // Matching is exact and case-sensitive: a rank from 1 to 10 or J, Q, K, then a suit letter
        // in the order S, H, C, D maps to pN_1 through pN_4. For example, "QH" gives p12_2. A null
        // string throws at the first equals.
        int resid = 0;
        if (ximg.equals("1S")) {
            resid = R.mipmap.p1_1;
        } else if (ximg.equals("1H")) {
            resid = R.mipmap.p1_2;
        } else if (ximg.equals("1C")) {
            resid = R.mipmap.p1_3;
        } else if (ximg.equals("1D")) {
            resid = R.mipmap.p1_4;
        } else if (ximg.equals("2S")) {
            resid =R.mipmap.p2_1;
        } else if (ximg.equals("2H")) {
            resid =R.mipmap.p2_2;
        } else if (ximg.equals("2C")) {
            resid =R.mipmap.p2_3;
        } else if (ximg.equals("2D")) {
            resid =R.mipmap.p2_4;
        } else if (ximg.equals("3S")) {
            resid = R.mipmap.p3_1;
        } else if (ximg.equals("3H")) {
            resid = R.mipmap.p3_2;
        } else if (ximg.equals("3C")) {
            resid = R.mipmap.p3_3;
        } else if (ximg.equals("3D")) {
            resid = R.mipmap.p3_4;
        } else if (ximg.equals("4S")) {
            resid = R.mipmap.p4_1;
        } else if (ximg.equals("4H")) {
            resid = R.mipmap.p4_2;
        } else if (ximg.equals("4C")) {
            resid =  R.mipmap.p4_3;
        } else if (ximg.equals("4D")) {
            resid = R.mipmap.p4_4;

        } else if (ximg.equals("5S")) {
            resid = R.mipmap.p5_1;
        } else if (ximg.equals("5H")) {
            resid = R.mipmap.p5_2;
        } else if (ximg.equals("5C")) {
            resid = R.mipmap.p5_3;
        } else if (ximg.equals("5D")) {
            resid = R.mipmap.p5_4;

        } else if (ximg.equals("6S")) {
            resid = R.mipmap.p6_1;
        } else if (ximg.equals("6H")) {
            resid =R.mipmap.p6_2;
        } else if (ximg.equals("6C")) {
            resid = R.mipmap.p6_3;
        } else if (ximg.equals("6D")) {
            resid =R.mipmap.p6_4;

        } else if (ximg.equals("7S")) {
            resid =R.mipmap.p7_1;
        } else if (ximg.equals("7H")) {
            resid =R.mipmap.p7_2;
        } else if (ximg.equals("7C")) {
            resid = R.mipmap.p7_3;
        } else if (ximg.equals("7D")) {
            resid =R.mipmap.p7_4;

        } else if (ximg.equals("8S")) {
            resid = R.mipmap.p8_1;
        } else if (ximg.equals("8H")) {
            resid =R.mipmap.p8_2;
        } else if (ximg.equals("8C")) {
            resid =R.mipmap.p8_3;
        } else if (ximg.equals("8D")) {
            resid = R.mipmap.p8_4;

        } else if (ximg.equals("9S")) {
            resid = R.mipmap.p9_1;
        } else if (ximg.equals("9H")) {
            resid = R.mipmap.p9_2;
        } else if (ximg.equals("9C")) {
            resid = R.mipmap.p9_3;
        } else if (ximg.equals("9D")) {
            resid = R.mipmap.p9_4;

        } else if (ximg.equals("10S")) {
            resid = R.mipmap.p10_1;
        } else if (ximg.equals("10H")) {
            resid = R.mipmap.p10_2;
        } else if (ximg.equals("10C")) {
            resid = R.mipmap.p10_3;
        } else if (ximg.equals("10D")) {
            resid = R.mipmap.p10_4;

        } else if (ximg.equals("JS")) {
            resid =  R.mipmap.p11_1;
        } else if (ximg.equals("JH")) {
            resid =  R.mipmap.p11_2;
        } else if (ximg.equals("JC")) {
            resid =  R.mipmap.p11_3;
        } else if (ximg.equals("JD")) {
            resid =  R.mipmap.p11_4;

        } else if (ximg.equals("QS")) {
            resid =  R.mipmap.p12_1;
        } else if (ximg.equals("QH")) {
            resid =  R.mipmap.p12_2;
        } else if (ximg.equals("QC")) {
            resid =  R.mipmap.p12_3;
        } else if (ximg.equals("QD")) {
            resid =  R.mipmap.p12_4;
        } else if (ximg.equals("KS")) {
            resid =  R.mipmap.p13_1;
        } else if (ximg.equals("KH")) {
            resid =  R.mipmap.p13_2;
        } else if (ximg.equals("KC")) {
            resid =  R.mipmap.p13_3;
        } else {
            resid =  R.mipmap.p13_4;
        }
        return resid;


    }


    /**
     * Runs the chip-clearing loop on the thread this instance was built on.
     */
    Handler handler = new Handler();
    /**
     * While non-null, a drain loop is scheduled; GoneImageView uses this to avoid starting a
     * second loop.
     */
    Runnable runnable = null;


    static ImageView imageView;


    static AnimationUtil animationUtil;


    /**
     * Builds the instance on the first call and returns the same one after that.
     */
    public static AnimationUtil getInstances() {

        if (animationUtil == null) {
            animationUtil = new AnimationUtil();
        }

        return animationUtil;
    }



    //筹码移动 影藏
    static Animation chipTranslateAnimation;
    /**
     * Chips in the order they were launched. randomAnimation adds to it and GoneImageView removes
     * from the front. Being static, it is shared by every instance.
     */
    static List<ImageView> imageViewList = new ArrayList<>();

    //筹码下注动画
    public void chipAnimation(Context context, RelativeLayout all, int gone, int betPoint, SoundPool sp, int voice, boolean isSound, boolean isPlay) {
        ImageView ivChip = new ImageView(context);

        //随机模式
        int chipModel = ThreadLocalRandom.current().nextInt(0, 3);

        // x is in [10, width-50) and y is in [gone, height-120); for a width of 800, x runs from
        // 10 to 749. nextInt throws IllegalArgumentException when the range is empty, for example
        // before the layout is measured (width 0) or when gone is at least height-120.
        int xRandom = ThreadLocalRandom.current().nextInt(10, all.getMeasuredWidth() - 50);
        int yRandom = ThreadLocalRandom.current().nextInt(gone, all.getMeasuredHeight() - 120);
        Log.i("骰子位置==","getMeasuredHeight=="+all.getMeasuredHeight()+",getMeasuredWidth=="+all.getMeasuredWidth());

        ivChip.setLayoutParams(new LinearLayout.LayoutParams(50, 50));

        ivChip.setImageResource(getBitmapResource(betPoint));
        ivChip.setX(xRandom);
        ivChip.setY(yRandom);

        // The new chip is not measured yet, so both end offsets passed here are 0 and the flight
        // ends exactly at the chosen x and y.
        randomAnimation(ivChip, chipModel, ivChip.getMeasuredWidth(), ivChip.getMeasuredHeight(),sp,voice,isSound,isPlay);

        // The view is added after its animation starts; the flight runs from its first drawn
        // frame.
        all.addView(ivChip);
        Log.i("骰子位置==","xRandom=="+xRandom+",yRandom=="+yRandom);



    }



    /**
     * Every mode builds the same flight: from 300 px left and one screen height plus 150 px below,
     * to (x2, y2), over 1000 ms.
     */
    private void randomAnimation(ImageView imageView, int x, int x2, int y2, SoundPool sp, int voice, boolean isSound, boolean isPlay) {
        switch (x) {
            case 0:
                chipTranslateAnimation = new TranslateAnimation(-300, x2, ScreenUtils.getScreenHeight()+150, y2);
                chipTranslateAnimation.setDuration(1000);
                imageView.startAnimation(chipTranslateAnimation);
                break;
            case 1:
                chipTranslateAnimation = new TranslateAnimation(-300, x2, ScreenUtils.getScreenHeight()+150, y2);
                chipTranslateAnimation.setDuration(1000);
                imageView.startAnimation(chipTranslateAnimation);
                break;
            case 2:
                chipTranslateAnimation = new TranslateAnimation(-300, x2, ScreenUtils.getScreenHeight()+150, y2);
                chipTranslateAnimation.setDuration(1000);
                imageView.startAnimation(chipTranslateAnimation);
                break;
        }
        // The chip is queued for clearing as soon as it is launched, even before it lands.
        imageViewList.add(imageView);
        // The listener goes on the animation just stored in the static field, which is the one
        // this chip is running.
        chipTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isSound){
                    if (isPlay){
                        // The landing sound plays when the flight ends, only if both flags are
                        // true.
                        sp.play(voice, 1, 1, 0, 0, 1);

                    }

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    public void GoneImageView() {
        // Repeated calls while the list is draining do nothing, so only one loop runs.
        if (runnable == null) {
            runnable = new Runnable() {
                public void run() {
                    if (imageViewList.size() != 0) {
                        // Every 500 ms the oldest chip begins its 1000 ms fade and leaves the
                        // list, so about two fades overlap. With 3 chips, fades start at 500, 1000
                        // and 1500 ms; at 2000 ms the list is empty and the loop stops. Chips
                        // added during draining are picked up too.
                        fadeOut(imageViewList.get(0));
                        imageViewList.remove(0);
                        handler.postDelayed(this, 500);
                    } else {
                        handler.removeCallbacks(this);
                        // Clearing the flag lets the next GoneImageView call start a new loop.
                        runnable = null;
                    }
                }
            };
            handler.postDelayed(runnable, 500);
        }
    }


    /**
     * 得到下注状态的状态图片
     *
     * @param stats     状态ID
     */
    public static void getBettingHintResource(Context context,int stats, ImageView bettingHint) {
        // 1 shows the start-betting image, 2 the stop-betting image, and 3 to 7 all show the
        // settlement image. Any other value leaves the current image unchanged.
        switch (stats) {
            case 1:
                bettingHint.setImageResource(R.mipmap.icon_game_start_betting);
                break;
            case 2:
                bettingHint.setImageResource(R.mipmap.icon_game_stop_betting);
                break;
            case 3:
                bettingHint.setImageResource(R.mipmap.icon_game_settlement);

                break;
            case 4:
                bettingHint.setImageResource(R.mipmap.icon_game_settlement);

                break;
            case 5:
                bettingHint.setImageResource(R.mipmap.icon_game_settlement);

                break;
            case 6:
                bettingHint.setImageResource(R.mipmap.icon_game_settlement);

                break;
            //开牌状态
            case 7:
                bettingHint.setImageResource(R.mipmap.icon_game_settlement);

                break;
        }
    }




    /**
     * 旋转Bitmap
     *
     * @param context
     * @param value
     * @return
     */
    public static Bitmap mBitmap(Context context, int value) {
        // A local Matrix is used, so this does not touch the shared one. A 270-degree turn swaps
        // width and height; for example, 100x140 becomes 140x100.
        Matrix matrix = new Matrix();
        Bitmap btp = (Bitmap) ((BitmapDrawable) context.getResources().getDrawable(value)).getBitmap();
        matrix.setRotate(270);
        btp = Bitmap.createBitmap(btp, 0, 0, btp.getWidth(), btp.getHeight(), matrix, true);
        return btp;
    }


}
