/*
 * Keeps one repeating task on the main thread. start wraps the runnable in a task that reposts
 * itself after each run, and stop removes it from the handler. start and stop are synchronized,
 * but the task itself runs on the main thread.
 */
package com.quanelin.myframe.ui.activity.room.runable;

import android.os.Handler;
import android.os.Looper;

/**
 * ISDLooper on the main thread's Handler.
 */
public class SDSimpleLooper implements ISDLooper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private boolean running;

    @Override
    public synchronized void start(final long period, final Runnable runnable) {
        stop();
        running = true;
        task = new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                runnable.run();
                // The task == this check stops an old task, already running when start replaced
                // it, from posting itself again beside the new one.
                if (running && task == this) {
                    handler.postDelayed(this, period);
                }
            }
        };
        handler.postDelayed(task, period);
    }

    @Override
    public synchronized void stop() {
        running = false;
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }

    @Override
    public boolean isRunning() {
        // Read without the lock, so a caller on another thread may see a slightly stale value.
        return running;
    }
}
