/*
 * Draws a five-category score board. updateDrawTypeSort clears the board, then each per-category
 * result lights up to three indicator images for its category. A count of exactly 3 also swaps
 * that category's background and records the category as the winner. setWinnerDrawable later reads
 * that winner and plays a matching SVGA animation from assets in a caller-supplied SVGAImageView.
 * The winner value is the only state carried between these calls, so updateDrawTypeSort should run
 * before setWinnerDrawable for the animation to match the current results.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;

import java.util.List;

public class DreamScoringBoard extends LinearLayout {

    public TextView counterSuperior, counterMinor, counterGreater, counterGrand, counterMajor;

    /**
     * Three indicator images per category, named by category: sup is type 1, gre type 2, gra type
     * 3, maj type 4, and min every other type; scoring lights them in order 1 to 3 and resetScore
     * clears them all.
     */
    public ImageView sup_1, sup_2, sup_3, gre_1,gre_2,gre_3,gra_1,gra_2,gra_3,maj_1,maj_2,maj_3,min_1,min_2,min_3;
    /**
     * Per-category background panels, whose numbering differs from the type order: bg1 is type 1,
     * bg3 type 2, bg4 type 3, bg5 type 4, and bg2 every other type.
     */
    public RelativeLayout bg1, bg2, bg3, bg4, bg5;
    private SVGAParser parser;
    WheelPoolInfoBean wheelPoolInfoBean;
    /**
     * Category type of the last result that reached a count of 3, or -1 after resetScore when none
     * has; if several results reach 3, the later one in the list overwrites the earlier.
     */
    Integer winnerCard  = -1;
    private List<LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult>  positionDrawTypeSort;
    /**
     * The only constructor takes an AttributeSet, so the board is built from layout XML; the
     * layout is inflated here, so every view field is set before any public method runs.
     */
    public DreamScoringBoard(Context context,AttributeSet attrs) {
        super(context,attrs);
        initLayout(context);
    }

    private void initLayout(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children directly to this LinearLayout, which
        // is why the findViewById lookups below must come after this call.
        layoutInflater.inflate(R.layout.dream_scoring_layout, this);

        parser = new SVGAParser(context);

        counterSuperior = findViewById(R.id.scoreText1);
        counterMinor = findViewById(R.id.scoreText2);
        counterGreater = findViewById(R.id.scoreText3);
        counterGrand = findViewById(R.id.scoreText4);
        counterMajor = findViewById(R.id.scoreText5);

        sup_1 = findViewById(R.id.sup_1);
        sup_2 = findViewById(R.id.sup_2);
        sup_3 = findViewById(R.id.sup_3);
        gre_1 = findViewById(R.id.gre_1);
        gre_2 = findViewById(R.id.gre_2);
        gre_3 = findViewById(R.id.gre_3);
        gra_1 = findViewById(R.id.gra_1);
        gra_2 = findViewById(R.id.gra_2);
        gra_3 = findViewById(R.id.gra_3);
        maj_1 = findViewById(R.id.maj_1);
        maj_2 = findViewById(R.id.maj_2);
        maj_3 = findViewById(R.id.maj_3);
        min_1 = findViewById(R.id.min_1);
        min_2 = findViewById(R.id.min_2);
        min_3 = findViewById(R.id.min_3);

        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg3 = findViewById(R.id.bg3);
        bg4 = findViewById(R.id.bg4);
        bg5 = findViewById(R.id.bg5);

    }


    /**
     * Marks one result on the board. Only counts 1, 2 and 3 change anything; a count of 0 or above
     * 3 leaves the category untouched. It only ever sets images to with_score and never clears
     * them, so it relies on resetScore running first. Example: type 4 with count 3 lights maj_1 to
     * maj_3, switches bg5 to game_major1 and sets winnerCard to 4.
     */
    private void scoring(LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult userResult) {
        // Both values are boxed and are unboxed by the switch and the == comparisons, so a null
        // type or count throws NullPointerException.
        Integer drawType = userResult.getType();
        Integer score = userResult.getCount();
            switch (drawType) {
                case 1:
                    if (score == 1){sup_1.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 2){sup_1.setBackgroundResource(R.mipmap.with_score);sup_2.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 3){sup_1.setBackgroundResource(R.mipmap.with_score);sup_2.setBackgroundResource(R.mipmap.with_score);sup_3.setBackgroundResource(R.mipmap.with_score);
                        bg1.setBackgroundResource(R.mipmap.game_superior1);
                        winnerCard = drawType;
                    }
                    break;
                case 2:
                    if (score == 1){gre_1.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 2){gre_1.setBackgroundResource(R.mipmap.with_score);gre_2.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 3){gre_1.setBackgroundResource(R.mipmap.with_score);gre_2.setBackgroundResource(R.mipmap.with_score);gre_3.setBackgroundResource(R.mipmap.with_score);
                        bg3.setBackgroundResource(R.mipmap.game_greater1);
                        winnerCard = drawType;
                    }
                    break;
                case 3:
                    if (score == 1){gra_1.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 2){gra_1.setBackgroundResource(R.mipmap.with_score);gra_2.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 3){gra_1.setBackgroundResource(R.mipmap.with_score);gra_2.setBackgroundResource(R.mipmap.with_score);gra_3.setBackgroundResource(R.mipmap.with_score);
                        bg4.setBackgroundResource(R.mipmap.game_grand1);
                        winnerCard = drawType;
                    }
                    break;
                case 4:
                    if (score == 1){maj_1.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 2){maj_1.setBackgroundResource(R.mipmap.with_score);maj_2.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 3){maj_1.setBackgroundResource(R.mipmap.with_score);maj_2.setBackgroundResource(R.mipmap.with_score);maj_3.setBackgroundResource(R.mipmap.with_score);
                        bg5.setBackgroundResource(R.mipmap.game_major1);
                        winnerCard = drawType;
                    }
                    break;
                // Every type other than 1 to 4 lands here and is shown as minor; if such a result
                // reaches 3, winnerCard holds its raw type value, for example 0 or 5, which
                // setWinnerDrawable also maps to the minor animation.
                default:
                    if (score == 1){min_1.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 2){min_1.setBackgroundResource(R.mipmap.with_score);min_2.setBackgroundResource(R.mipmap.with_score);}
                    if (score == 3){min_1.setBackgroundResource(R.mipmap.with_score);min_2.setBackgroundResource(R.mipmap.with_score);min_3.setBackgroundResource(R.mipmap.with_score);
                        bg2.setBackgroundResource(R.mipmap.game_minor1);
                        winnerCard = drawType;
                    }
                    break;
            }
    }



    public Integer getWinnerCard(){
        return winnerCard;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


    /**
     * Returns every indicator to without_score, every panel to its base image and the winner to
     * -1. updateDrawTypeSort calls this before scoring, so a category whose count dropped, say
     * from 3 to 1, does not keep its earlier lit images or winner background.
     */
    public void resetScore(){
        winnerCard = -1;
        sup_1.setBackgroundResource(R.mipmap.without_score);
        sup_2.setBackgroundResource(R.mipmap.without_score);
        sup_3.setBackgroundResource(R.mipmap.without_score);
        gre_1.setBackgroundResource(R.mipmap.without_score);
        gre_2.setBackgroundResource(R.mipmap.without_score);
        gre_3.setBackgroundResource(R.mipmap.without_score);
        gra_1.setBackgroundResource(R.mipmap.without_score);
        gra_2.setBackgroundResource(R.mipmap.without_score);
        gra_3.setBackgroundResource(R.mipmap.without_score);
        maj_1.setBackgroundResource(R.mipmap.without_score);
        maj_2.setBackgroundResource(R.mipmap.without_score);
        maj_3.setBackgroundResource(R.mipmap.without_score);
        min_1.setBackgroundResource(R.mipmap.without_score);
        min_2.setBackgroundResource(R.mipmap.without_score);
        min_3.setBackgroundResource(R.mipmap.without_score);
        bg1.setBackgroundResource(R.mipmap.game_superior);
        bg2.setBackgroundResource(R.mipmap.game_minor);
        bg3.setBackgroundResource(R.mipmap.game_greater);
        bg4.setBackgroundResource(R.mipmap.game_grand);
        bg5.setBackgroundResource(R.mipmap.game_major);
    }
    /**
     * Picks an asset by the current winner: 1 to 4 map to their own files and any other value to
     * minor.svga. It then decodes that asset with a new SVGAParser that replaces the field. On
     * success the decoded entity is wrapped in an SVGADrawable, set on imageView and started; on
     * failure only an error toast appears and imageView is left as it was.
     */
    public void setWinnerDrawable(Context context, SVGAImageView imageView){
        int winnerCard = getWinnerCard();
        String svgaName  = "";
        switch (winnerCard){
            case 1:
                svgaName = "supreme.svga";
                break;
            case 2:
                svgaName = "greater.svga";
                break;
            case 3:
                svgaName = "grand.svga";
                break;
            case 4:
                svgaName = "major.svga";
                break;
            default:
                svgaName = "minor.svga";
                break;
        }
        if(svgaName.isEmpty()){
            ToastUtils.show("No winner yet");
            return;
        }else{
            this.parser = new SVGAParser(context);
            parser.decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable mMovieUrlDrawable = new SVGADrawable(svgaVideoEntity);
                    imageView.setImageDrawable(mMovieUrlDrawable);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {
                    ToastUtils.show("ERROR");
                }
            });
        }


    }


    /**
     * Stores the list, clears the board, then scores each result in list order. Example: [(type 2,
     * count 3), (type 5, count 2)] lights gre_1 to gre_3, sets bg3 to game_greater1 and the winner
     * to 2, then lights min_1 and min_2. An empty list leaves the board cleared; a null list
     * throws in the loop after the reset.
     */
    public void updateDrawTypeSort(List<LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult> drawTypeSort) {
        this.positionDrawTypeSort = drawTypeSort;
        resetScore();
        for (LotteryMemberBean.LotteryMemberBeanDATADTO.LotteryUserResult DrawType : drawTypeSort) {
            scoring(DrawType);
        }
    }
}
