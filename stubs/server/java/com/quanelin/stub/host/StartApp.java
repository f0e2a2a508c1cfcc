package com.quanelin.stub.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the stand-ins, then the app the way the launcher intent
 * does, and lets it run under Robolectric for start.seconds (default 40). For each screen it
 * reaches it prints the screen's class and visible texts and writes a PNG to target/screens.
 * It does no step of the app itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        AppHost.startStandIns();
        AppHost.clockRuns = true;
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 40) * 1000;
        int count = 0;
        Activity activity = AppHost.launch();
        while (activity != null) {
            AppHost.idle(1500);
            show(activity, ++count);
            activity = AppHost.next(Math.max(1, end - System.currentTimeMillis()));
        }
    }

    private static void show(Activity activity, int count) throws Exception {
        File png = new File(SCREENS, String.format("%02d-%s.png", count, activity.getClass().getSimpleName()));
        AppHost.snapshot(activity, png);
        System.out.println("SCREEN " + activity.getClass().getName() + " -> " + png);
        for (String text : AppHost.texts(activity)) {
            System.out.println("    " + text);
        }
    }
}
