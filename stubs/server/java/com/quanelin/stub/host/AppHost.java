package com.quanelin.stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanelin.stub.server.ConnectivityResponder;
import com.quanelin.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device that hosts the app (Robolectric is the host here): starts the
 * stand-ins, launches the app the way the launcher does, and starts each activity the app asks
 * for, running the main looper while the app's background work answers.
 */
public final class AppHost {
    public static StubServer server;
    /** When set, idle() moves the app's clock on with the time that passes, as on a device. */
    public static boolean clockRuns;

    private AppHost() {
    }

    /** Starts the stand-in server and the connectivity responder, and points the app at them. */
    public static synchronized StubServer startStandIns() throws Exception {
        if (server == null) {
            server = new StubServer();
            System.setProperty("app.default.url", server.start());
            ConnectivityResponder.start();
        }
        return server;
    }

    /** Starts the launcher activity with the launcher's intent, as after installing the app. */
    public static Activity launch() throws ClassNotFoundException {
        // Android grants the install-time permissions the manifest asks for; the others are the
        // user's to grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).stream().findFirst()
                .map(info -> new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(info.activityInfo.packageName, info.activityInfo.name))
                .orElseThrow(() -> new IllegalStateException("no launcher activity"));
        return start(intent);
    }

    /** Runs the app for up to timeoutMs; returns the next activity it starts, or null. */
    public static Activity next(long timeoutMs) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return start(intent);
            }
            idle(20);
        }
        return null;
    }

    /** Runs the app until it starts an activity of the given class, starting those on the way. */
    public static <T extends Activity> T reach(Class<T> target, long timeoutMs) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + timeoutMs;
        Activity activity;
        while ((activity = next(Math.max(1, end - System.currentTimeMillis()))) != null) {
            if (target.isInstance(activity)) return target.cast(activity);
        }
        return null;
    }

    /** Runs the main looper for about ms milliseconds, letting background threads answer. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            if (clockRuns) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the visible text views on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's screen into a PNG file. */
    public static void snapshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
