package com.quanelin.myframe.ui.activity.room.runable;

/**
 * Runs a task again and again at a fixed period until stopped.
 */
public interface ISDLooper {
    /**
     * Starts running runnable every period milliseconds, the first time after one period. A
     * running loop is replaced.
     */
    void start(long period, Runnable runnable);

    void stop();

    boolean isRunning();
}
