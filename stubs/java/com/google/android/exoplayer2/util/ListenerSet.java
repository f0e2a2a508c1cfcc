// Stand-in for ExoPlayer (com.google.android.exoplayer2): a set of listeners that receives events
// on one looper's thread, in the order they were queued.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final Handler mHandler;
    private final CopyOnWriteArraySet<T> mListeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> mQueuedEvents = new ArrayDeque<>();
    private boolean mReleased;

    public ListenerSet(Looper looper) {
        mHandler = new Handler(looper);
    }

    public void add(T listener) {
        if (!mReleased && listener != null) {
            mListeners.add(listener);
        }
    }

    public void remove(T listener) {
        mListeners.remove(listener);
    }

    public int size() {
        return mListeners.size();
    }

    /** Queues the event for every listener present now; flushEvents() delivers the queue. */
    public void queueEvent(final Event<T> event) {
        for (final T listener : mListeners) {
            mQueuedEvents.add(new Runnable() {
                @Override
                public void run() {
                    if (!mReleased && mListeners.contains(listener)) {
                        event.invoke(listener);
                    }
                }
            });
        }
    }

    public void flushEvents() {
        if (Looper.myLooper() != mHandler.getLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    flushEvents();
                }
            });
            return;
        }
        while (!mQueuedEvents.isEmpty()) {
            mQueuedEvents.poll().run();
        }
    }

    public void sendEvent(Event<T> event) {
        queueEvent(event);
        flushEvents();
    }

    public void release() {
        mListeners.clear();
        mQueuedEvents.clear();
        mReleased = true;
    }
}
