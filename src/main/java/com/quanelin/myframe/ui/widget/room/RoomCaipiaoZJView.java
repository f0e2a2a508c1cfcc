/*
 * Shows lottery win bulletins one at a time in a single text view. playMsgZj queues a bulletin and
 * starts the chain if nothing is showing. showNext takes the next bulletin, shows it, and
 * schedules itself again after SHOW_TIME. The showing flag says whether a chain of delayed
 * showNext calls is running; when the queue runs dry the chain stops and the text is hidden.
 * Detaching cancels the pending call and empties the queue.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.model.CaipiaoBulletin;

import java.util.LinkedList;

/**
 * 中奖提示: shows each bulletin's text across the top of the room for SHOW_TIME ms, one after
 * another.
 */
public class RoomCaipiaoZJView extends SDAppView {
    /**
     * Display time per bulletin, in milliseconds.
     */
    private static final long SHOW_TIME = 4000;

    private TextView tv_zj_msg;
    private final LinkedList<CaipiaoBulletin> queue = new LinkedList<>();
    private final Handler handler = new Handler();
    private boolean showing;

    public RoomCaipiaoZJView(Context context) {
        super(context);
    }

    public RoomCaipiaoZJView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_caipiao_zj;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        tv_zj_msg = (TextView) find(R.id.tv_zj_msg);
        tv_zj_msg.setVisibility(INVISIBLE);
    }

    public void playMsgZj(CaipiaoBulletin bulletin) {
        // Bulletins without data are dropped, since showNext reads getData().getMsg().
        if (bulletin == null || bulletin.getData() == null) {
            return;
        }
        queue.offer(bulletin);
        // While a chain is running the bulletin only waits its turn; starting a second chain would
        // cut the display times short.
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        CaipiaoBulletin bulletin = queue.poll();
        if (bulletin == null) {
            showing = false;
            tv_zj_msg.setVisibility(INVISIBLE);
            return;
        }
        showing = true;
        tv_zj_msg.setText(bulletin.getData().getMsg());
        tv_zj_msg.setVisibility(VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        }, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This cancels the pending showNext so it no longer fires after the view has left the
        // window.
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        showing = false;
    }
}
