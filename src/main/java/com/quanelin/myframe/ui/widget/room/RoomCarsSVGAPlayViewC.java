/*
 * Plays a full-screen SVGA entrance animation when a viewer with a vehicle joins the room, and a
 * separate SVGA for guardian purchases. Joining users wait in userModelList, and only the first
 * join while idle starts playback directly. playVideo downloads and decodes the file through an
 * OkHttp-backed downloader on a new thread, slides in the avatar banner, then hands off to
 * playAnimator. When the single loop finishes, onFinished hides the view, drops that user and
 * schedules task 3000 ms later to play the next queued user or mark the view idle again. Pending
 * task runs are cancelled on detach and on activity destruction.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.CircleImageView;
import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quanelin.im.model.CustomMsgBuyGuardianSuccess;
import com.quanelin.im.model.CustomMsgViewerJoin;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 骑车动画
 */
public class RoomCarsSVGAPlayViewC<T> extends SDAppView {
    private TextView tv_desc;
    private TextView tv_nickname;
    private CircleImageView circleImageView;
    private LinearLayout linearLayout;
    private RelativeLayout rl;
    private SVGAImageView svga_img;
    private Context mContext;
    UserModel sender;
    /**
     * Set when a download starts and cleared only by stopAnimator; callers read it through
     * isBusy().
     */
    private boolean isBusy = false;
    /**
     * Guards playAnimator so that a second decoded file cannot replace an animation that is still
     * running.
     */
    private boolean isPlaying = false;
    OkHttpClient client = new OkHttpClient();
    private SVGADrawable drawable;
    private SVGAParser parser;
    private SVGAPlayLister listener;
    /**
     * Queue of joining users in arrival order; the head is the user being shown, and it is removed
     * by equality in onFinished.
     */
    private List<UserModel> userModelList = new ArrayList<>();
    /**
     * Holds the most recent download thread; each resume call overwrites it.
     */
    private Thread roomCarsPlayView;
    /**
     * True while no queued user is being played; bindData starts playback only in this state, and
     * task sets it back once the queue is empty.
     */
    private boolean isFristPlay = true;
    public RoomCarsSVGAPlayViewC(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    public RoomCarsSVGAPlayViewC(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        init();
    }

    public RoomCarsSVGAPlayViewC(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        init();
    }

    private void init() {
        // Inflates into this view with attachToRoot true, which the findViewById lookups below
        // rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_svga_play_c, this, true);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        circleImageView = (CircleImageView) findViewById(R.id.iv_pic);
        linearLayout = (LinearLayout) findViewById(R.id.ll_car_top);
        rl = (RelativeLayout) findViewById(R.id.rl);
        svga_img = (SVGAImageView) findViewById(R.id.svga_img);
        svga_img.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // stopAnimator clears both flags and hides the view first, so the next
                // playAnimator call is not rejected by the isPlaying guard.
                stopAnimator();
                listener.onFinished();
                userModelList.remove(sender);

                // A 3000 ms gap separates consecutive entrances; task then picks the new queue
                // head.
                handler.postDelayed(task, 3000);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        parser = new SVGAParser(getContext());
        // Starts hidden; playAnimator makes it visible only when a decoded animation is about to
        // run.
        SDViewUtil.setInvisible(this);
    }

    private void playVideo() {
        if (sender != null) {
            try {
                isBusy = true;
                // The custom downloader is reinstalled before every decode, so the file is fetched
                // through the shared OkHttp client.
                resetDownloader(parser);
                parser.decodeFromURL(new URL(sender.getNoble_car_url()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // The callback can arrive after the activity began finishing, so the early
                        // return skips every UI update.
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        GlideUtils.loadImage(getActivity(),
                                sender.getHead_img(), circleImageView, R.mipmap.ic_default_head, null);
                        tv_nickname.setText(sender.getNick_name());
                        // Slides the top bar in from x equal to the screen width to its laid-out
                        // position over 500 ms.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearLayout, "translationX", SDViewUtil.getScreenWidth(), 0);
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }
                        });
                        objectAnimator.setDuration(500).start();
                        // A null or empty car name falls back to a generic label; a name such as X
                        // becomes the text 乘坐【X】驾到.
                        if (sender.getNoble_car_name() != null && sender.getNoble_car_name().length() != 0) {
                            playAnimator(svgaVideoEntity, "乘坐【" + sender.getNoble_car_name() + "】驾到", false, sender.getHead_img());
                        } else {
                            playAnimator(svgaVideoEntity, "乘坐【坐骑】驾到", false, sender.getHead_img());
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the layer replacements for guardian purchases: the avatar URL fills image key 99, and
     * the text in white at size 28 fills key banner. The keys must match layer names inside the
     * SVGA file.
     */
    private SVGADynamicEntity requestDynamicItem(String head_url, String nick_name) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

        TextPaint nameTextPaint = new TextPaint();
        nameTextPaint.setColor(Color.WHITE);
        nameTextPaint.setTextSize(28);
        dynamicEntity.setDynamicImage(head_url, "99");
        dynamicEntity.setDynamicText(nick_name, nameTextPaint, "banner");
        return dynamicEntity;
    }

    private SVGADynamicEntity requestDynamicItemWithSpannableText(String nick_name) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();


        // Only names with at least four non-space characters get a text layer. The yellow span
        // covers indexes 0 to 4 of the raw string, so for "ab cd" the stripped length is 4 and the
        // span colours "ab c"; shorter names get only the drawer.
        if (nick_name.replaceAll(" ", "").length() != 0 && nick_name.replaceAll(" ", "").length() >= 4) {
            SpannableStringBuilder builder = new SpannableStringBuilder(nick_name + getContext().getString(R.string.join));

            builder.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            TextPaint nameTextPaint = new TextPaint();
            nameTextPaint.setColor(Color.WHITE);
            nameTextPaint.setTextSize(28);
            StaticLayout staticLayout = new StaticLayout(builder, 0, builder.length(), nameTextPaint,
                   0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false);

            dynamicEntity.setDynamicText(staticLayout, "banner");
        }
        // Draws a white circle at (50, 54) on the banner layer, with a radius of frame index
        // modulo 5, so it cycles through 0 to 4 pixels; returning false leaves the layer's own
        // drawing in place.
        dynamicEntity.setDynamicDrawer(new Function2<Canvas, Integer, Boolean>() {
            @Override
            public Boolean invoke(Canvas canvas, Integer integer) {
                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                canvas.drawCircle(50, 54, integer % 5, textPaint);
                return false;
            }
        }, "banner");
        return dynamicEntity;

    }

    /**
     * Replaces the parser's download step with one new thread per request. The response body
     * stream goes to complete, and an IOException is passed to failure.
     */
    private void resetDownloader(SVGAParser parser) {
        parser.setFileDownloader(new SVGAParser.FileDownloader() {
            @Override
            public Function0<Unit> resume(URL url, Function1<? super InputStream, Unit> complete, Function1<? super Exception, Unit> failure) {
                roomCarsPlayView = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Request request = new Request.Builder().url(url).get().build();
                        try {
                            Response response = client.newCall(request).execute();
                            complete.invoke(response.body().byteStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                            failure.invoke(e);
                        }
                    }
                });
                roomCarsPlayView.start();
                return null;
            }
        });
    }

    /**
     * Handles two message types; any other non-null type is ignored.
     */
    public void bindData(T model) {
        if (model == null) {
            return;
        }
        if (model instanceof CustomMsgBuyGuardianSuccess) {
            CustomMsgBuyGuardianSuccess msgBuyGiftSuccess = (CustomMsgBuyGuardianSuccess) model;
            msgBuyGiftSuccess.getSender();
            // This branch reads the sender field left by an earlier join, so it does nothing until
            // some user has been played.
            if (sender != null) {
                try {
                    isBusy = true;
                    resetDownloader(parser);
                    parser.decodeFromURL(new URL(msgBuyGiftSuccess.getSvga_url()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            // isStripe true selects the layer set with avatar and text, using the
                            // message's svga_text.
                            playAnimator(svgaVideoEntity, msgBuyGiftSuccess.getSvga_text(), true, sender.getHead_image());
                        }

                        @Override
                        public void onError() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (model instanceof CustomMsgViewerJoin) {
            CustomMsgViewerJoin customMsgViewerJoin = (CustomMsgViewerJoin) model;
            // Every join is queued, even one that arrives while another entrance is playing; task
            // plays it later.
            userModelList.add(customMsgViewerJoin.getSender());
            if (isFristPlay) {
                if (userModelList.size() != 0) {
                    sender = userModelList.get(0);
                    // Car name and URL are copied from the message onto the model because
                    // playVideo reads them from sender; users picked later by task keep the car
                    // fields their own model carries.
                    sender.setNoble_car_name(customMsgViewerJoin.getNoble_car_name());
                    sender.setNoble_car_url(customMsgViewerJoin.getNoble_car_url());
                    isFristPlay = false;
                    playVideo();
                }
            }
        }
    }

    public boolean isBusy() {
        return isBusy;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes a pending task so that it cannot start playback after the activity is destroyed.
        handler.removeCallbacks(task);
        super.onActivityDestroyed(activity);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    /**
     * Bound to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            // mContext must be an Activity for this cast; a finishing activity ends the chain
            // without reading the queue.
            if (((Activity) mContext).isFinishing()) {
                handler.removeCallbacks(task);
                return;
            }
            if (userModelList.size() != 0) {
                sender = userModelList.get(0);
                playVideo();
            } else {
                isFristPlay = true;
            }
            handler.removeCallbacks(task);
        }
    };

    /**
     * Public entry that ignores calls while isPlaying is set. One loop ensures onFinished fires
     * after a single run, and clearsAfterStop removes the last frame from view.
     */
    public void playAnimator(SVGAVideoEntity svgaVideoEntity, String text, boolean isStripe, String head_url) {
        if (isPlaying) {
            return;
        }
        SDViewUtil.setVisible(this);
        isPlaying = true;
        SDViewBinder.setTextView(tv_desc, text);
        if (isStripe) {
            SVGADynamicEntity dynamicItem = requestDynamicItem(head_url, text);
            drawable = new SVGADrawable(svgaVideoEntity, dynamicItem);
        } else {
            drawable = new SVGADrawable(svgaVideoEntity, requestDynamicItemWithSpannableText(text));
        }
        if (drawable != null && svga_img != null) {
            svga_img.setImageDrawable(drawable);
            svga_img.setLoops(1);
            svga_img.setClearsAfterStop(true);
            svga_img.startAnimation();
        }
    }

    public void setAnimatorListener(SVGAPlayLister l) {
        listener = l;
    }

    /**
     * Returns true for any non-null message, even when bindData ignores its type.
     */
    public boolean setMsg(T msg) {
        if (msg != null) {
            bindData(msg);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called from onFinished and on detach; it resets both flags and hides the view, so the next
     * message can start.
     */
    public void stopAnimator() {
        if (svga_img != null) {
            svga_img.stopAnimation();
        }
        isBusy = false;
        isPlaying = false;
        if(roomCarsPlayView != null && roomCarsPlayView.isInterrupted()){
            roomCarsPlayView.interrupt();
            roomCarsPlayView = null;
        }
        SDViewUtil.setInvisible(this);
    }
}
