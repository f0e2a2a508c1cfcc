/*
 * Drives a room's plugin button through to the web game dialog, then checks the address its
 * WebView loaded and what that address serves. The test enters the app, opens the first room, taps
 * the plugin icon and picks a row in the newest lottery picker dialog. The web dialog is read from
 * the static field RoomMainActivity.mwebviewDialog, so it must be showing before its WebView is
 * read.
 */
package com.quanelin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.testing.RoomTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A room's web game plugin opens its link in the web game dialog. */
public class WebviewlotteryDialogTest extends RoomTestBase {
    @Test
    public void pluginOpensItsPageWithTheToken() throws Exception {
        enter();
        RoomMainActivity room = openRoom(0);
        tap(room.findViewById(R.id.iv_room_plug_in));
        idle(300);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));  // a frame lays the picker out
        // reduce((a, b) -> b) keeps the last matching dialog in shown order, so an older picker
        // still in the list is not the one clicked; get() fails the test if none was shown.
        android.app.Dialog picker = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RoomCreaterlotteryDialog).reduce((a, b) -> b).get();
        clickRow(picker.getWindow().getDecorView(), "网页游戏");
        // Polls for up to 3000 ms and turns a false result from waitFor into a failure.
        if (!waitFor(() -> RoomMainActivity.mwebviewDialog != null && RoomMainActivity.mwebviewDialog.isShowing(), 3000)) throw new AssertionError("no web dialog");
        WebView page = RoomMainActivity.mwebviewDialog.findViewById(R.id.gv_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The expected address is the test server's base URL plus the path, with the session token
        // as the query.
        assertEquals(server.baseUrl() + "/h5/webgame?token=" + token, url);
        // A real HTTP call to the same URL, closed by try-with-resources, shows the server answers
        // it with an HTML page.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.header("Content-Type").startsWith("text/html"));
            assertTrue(response.body().string().contains("Stand-in page"));
        }
    }
}
