/*
 * Base for views that show queued models on a timer. offerModel adds a model and makes sure the
 * looper is running. Each tick passes the whole queue to onLooperWork, which decides what to take,
 * and then calls onAfterLooperWork. Subclasses supply the looper and the period. Detaching stops
 * the looper but keeps the queue.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;

import java.util.LinkedList;

/**
 * 循环播放基类: models are queued with offerModel, and while the view is attached a looper hands
 * the queue to onLooperWork every getLooperPeriod milliseconds.
 */
public abstract class RoomLooperView<T> extends SDAppView {
    private final LinkedList<T> queue = new LinkedList<>();
    private ISDLooper looper;

    public RoomLooperView(Context context) {
        super(context);
    }

    public RoomLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called lazily by getLooper the first time a looper is needed, then kept.
     */
    protected abstract ISDLooper createLooper();

    /**
     * Takes from the queue what is to be shown now.
     */
    protected abstract void onLooperWork(LinkedList<T> linkedList);

    /**
     * Runs right after each onLooperWork on the same tick.
     */
    protected abstract void onAfterLooperWork();

    protected abstract long getLooperPeriod();

    /**
     * Null models are ignored. Every offer calls startLooper, which does nothing if the looper is
     * already running.
     */
    public void offerModel(T model) {
        if (model == null) {
            return;
        }
        queue.offer(model);
        startLooper();
    }

    protected LinkedList<T> getQueue() {
        return queue;
    }

    protected ISDLooper getLooper() {
        if (looper == null) {
            looper = createLooper();
        }
        return looper;
    }

    protected void startLooper() {
        if (getLooper().isRunning()) {
            return;
        }
        getLooper().start(getLooperPeriod(), new Runnable() {
            @Override
            public void run() {
                onLooperWork(queue);
                onAfterLooperWork();
            }
        });
    }

    protected void stopLooper() {
        if (looper != null) {
            looper.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The queue is left as it is, so models still waiting are shown once a later offer
        // restarts the looper.
        stopLooper();
    }
}
