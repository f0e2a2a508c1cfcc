/*
 * Tests the start-up check that chooses a server address and leads to the login screen. Candidates
 * come from stored domains, from config URLs given in a system property, or from the default
 * address. Each test begins from a fresh install. Update tests put a release reply into the
 * server's shared state under one key and remove it in finally, so later tests see no update.
 * Helpers poll for incoming connections and for the update popup, idling between rounds so the
 * app's main looper keeps running.
 */
package com.quanelin.myframe.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.StartTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;

public class CheckActivityTest extends StartTestBase {
    /**
     * Server-state key for the release reply that the start-up init returns; tests set it and
     * always remove it.
     */
    private static final String RELEASE = "start.initRelease";

    @Before
    public void firstStart() {
        // Clears stored domains and base URLs so no test's choice of server leaks into the next.
        freshInstall();
    }

    /**
     * From the launcher, the check resolves the server and opens the login screen. The config
     * list is empty here, so the default address (native-lib's setting) serves.
     */
    @Test
    public void startResolvesTheServerAndOpensLogin() throws Exception {
        CheckActivity check = (CheckActivity) AppHost.launch();
        assertTrue(AppHost.texts(check).toString(), AppHost.texts(check).contains("当前版本1.0"));
        assertNotNull(AppHost.reach(LoginActivity.class, 30000));
        // No domain was resolved from config, so DOMAIN stays empty while the base URL is the
        // default.
        assertEquals(server.baseUrl(), SPUtils.getInstance().getString(Contants.BASE_URL_KEY));
        assertEquals("", SPUtils.getInstance().getString(Contants.DOMAIN));
    }

    /** A config address that can't be reached is skipped; the next one's reply names the server. */
    @Test
    public void failedConfigCandidateFallsToTheNext() throws Exception {
        // Comma-separated config candidates. The first is port 1 on loopback, which the test
        // expects to fail, so the second, the real config endpoint, must supply the server.
        System.setProperty("app.config.urls", "http://127.0.0.1:1/config," + server.baseUrl() + "/platform-ns/v1.0/config");
        try {
            AppHost.launch();
            assertNotNull(AppHost.reach(LoginActivity.class, 30000));
            assertEquals(server.baseUrl(), SPUtils.getInstance().getString(Contants.DOMAIN));
            assertEquals(server.baseUrl(), SPUtils.getInstance().getString(Contants.BASE_URL_KEY));
        } finally {
            // Cleared so other tests see an empty config list.
            System.clearProperty("app.config.urls");
        }
    }

    /** A stored domain whose init fails gives way to the default address. */
    @Test
    public void failingDomainFallsBackToTheDefault() throws Exception {
        // A stored domain at loopback port 1 fails its init, so the launch must fall back to the
        // default address.
        SPUtils.getInstance().put(Contants.DOMAIN, "http://127.0.0.1:1");
        AppHost.launch();
        assertNotNull(AppHost.reach(LoginActivity.class, 30000));
        assertEquals(server.baseUrl(), SPUtils.getInstance().getString(Contants.BASE_URL_KEY));
    }

    /**
     * A domain that hasn't answered in 5 s is left for the next one; when it fails later, the
     * next one, still being asked, is neither skipped nor taken for the failed one.
     */
    @Test
    public void aLateFailureDoesntSkipTheDomainAskedAfterIt() throws Exception {
        // Two sockets on free loopback ports with a backlog of 5. They accept connections but
        // never reply, so each request to them hangs until the test closes it.
        try (ServerSocket one = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
             ServerSocket two = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            String addressOne = "http://127.0.0.1:" + one.getLocalPort();
            String addressTwo = "http://127.0.0.1:" + two.getLocalPort();
            SPUtils.getInstance().put(Contants.DOMAIN, addressOne + "," + addressTwo);
            AppHost.launch();
            ServerSocket first = one;
            Socket asked = null;
            // Polls both sockets for up to 20 s, idling 20 ms per round so the app can run. The
            // order in which the app asks the domains is not assumed.
            for (long end = System.currentTimeMillis() + 20000; asked == null && System.currentTimeMillis() < end; idle(20)) {
                for (ServerSocket domain : new ServerSocket[]{one, two}) {
                    if (asked == null && (asked = accept(domain)) != null) first = domain;
                }
            }
            assertNotNull("no domain asked", asked);
            // Whichever socket was not asked first is the one the app should move on to.
            ServerSocket next = first == one ? two : one;
            String nextAddress = first == one ? addressTwo : addressOne;
            // Advances the main looper by 5 s so the wait on the first domain runs out and the app
            // asks the next one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Socket askedNext = null;
            for (long end = System.currentTimeMillis() + 10000; askedNext == null && System.currentTimeMillis() < end; idle(20)) {
                askedNext = accept(next);
            }
            assertNotNull("the next domain wasn't asked", askedNext);
            // Closing the first connection and its socket makes the first request fail late, while
            // the next domain is still pending.
            asked.close();
            first.close();
            idle(2000);
            // The base URL still names the domain being asked, so the late failure neither skipped
            // it nor replaced it.
            assertEquals(nextAddress, SPUtils.getInstance().getString(Contants.BASE_URL_KEY));
            // Failing the next domain as well leaves only the default, which leads to the login
            // screen.
            askedNext.close();
            next.close();
            assertNotNull(AppHost.reach(LoginActivity.class, 30000));
            assertEquals(server.baseUrl(), SPUtils.getInstance().getString(Contants.BASE_URL_KEY));
        }
    }

    /**
     * A 10 ms accept timeout turns a blocking accept into a poll: it returns null when no
     * connection is waiting.
     */
    private static Socket accept(ServerSocket domain) throws Exception {
        domain.setSoTimeout(10);
        try {
            return domain.accept();
        } catch (SocketTimeoutException none) {
            return null;
        }
    }

    /** A forced update offers no "later"; updating opens a non-.apk download address outside. */
    @Test
    public void forcedUpdateOpensTheDownloadPage() throws Exception {
        // The address ends in .html, not .apk, so updating opens it outside the app instead of
        // downloading it.
        String page = server.baseUrl() + "/download/index.html";
        // "1" in latest_fore marks the release as forced.
        server.state.put(RELEASE, release("1", page));
        try {
            CheckActivity check = (CheckActivity) AppHost.launch();
            View pop = updatePrompt();
            assertEquals("V2.0.0", ((TextView) pop.findViewById(R.id.pop_version)).getText().toString());
            assertEquals("修复已知问题", ((TextView) pop.findViewById(R.id.updata_content)).getText().toString());
            // A forced release hides the layout holding the "later" option.
            assertEquals(View.GONE, pop.findViewById(R.id.next_layout).getVisibility());
            tap(pop.findViewById(R.id.updata1));
            Intent browser = shadowOf(check).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(page, browser.getDataString());
        } finally {
            server.state.remove(RELEASE);
        }
    }

    /** An optional update can be put off: the start goes on to the login screen. */
    @Test
    public void optionalUpdateCanBePutOff() throws Exception {
        // "0" makes the release optional; the download URL is never used because the update is put
        // off.
        server.state.put(RELEASE, release("0", server.baseUrl() + "/download/app.apk"));
        try {
            AppHost.launch();
            View pop = updatePrompt();
            // The optional prompt hides the forced-update button and offers the "later" and
            // "update" ones instead.
            assertEquals(View.GONE, pop.findViewById(R.id.updata1).getVisibility());
            tap(pop.findViewById(R.id.next_updata));
            assertNotNull(AppHost.reach(LoginActivity.class, 10000));
        } finally {
            server.state.remove(RELEASE);
        }
    }

    /** Updating to an optional .apk release downloads it and hands it to the installer. */
    @Test
    public void optionalApkUpdateStartsTheInstall() throws Exception {
        // Mounted external storage lets the download be written before the install starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.state.put(RELEASE, release("0", server.baseUrl() + "/h5/update.apk"));
        try {
            CheckActivity check = (CheckActivity) AppHost.launch();
            View pop = updatePrompt();
            tap(pop.findViewById(R.id.updata));
            Intent install = null;
            // Polls up to 10 s for the install intent, since the download runs before it is
            // started.
            for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; idle(20)) {
                install = shadowOf(check).getNextStartedActivity();
            }
            assertNotNull("no install started", install);
            // The progress label reads "100/100" once the whole file has arrived.
            assertEquals("100/100", ((TextView) pop.findViewById(R.id.tv_jindu)).getText().toString());
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package is shared through the app's FileProvider under download, named after the
            // agent. The read-grant flag lets the installer open it.
            assertEquals("content://com.norratia.hjhsstwo.fileprovider/download/" + MyApplication.getAGENT() + ".apk", install.getDataString());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        } finally {
            server.state.remove(RELEASE);
        }
    }

    /**
     * Builds the init reply for a new release 2.0.0 with the given forced flag ("1" or "0") and
     * download URL; the prompt shows it as "V2.0.0".
     */
    private static JsonObject release(String forced, String downUrl) {
        JsonObject release = new JsonObject();
        release.addProperty("has_new", true);
        release.addProperty("latest_version", "2.0.0");
        release.addProperty("latest_fore", forced);
        release.addProperty("update_text", "修复已知问题");
        release.addProperty("down_url", downUrl);
        return release;
    }

    /**
     * Waits up to 20 s for the latest popup to be showing and returns its content view, or fails
     * with "no update prompt".
     */
    private static View updatePrompt() {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (pop != null && pop.isShowing()) return pop.getContentView();
            idle(20);
        }
        throw new AssertionError("no update prompt");
    }
}
