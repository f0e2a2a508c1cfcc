/*
 * Drives LoginActivity in the state CheckActivity leaves. That state holds the server address,
 * init's captchaId, an action_switch that decides whether the tourist login shows a captcha first,
 * and a PROMOTE value telling whether an invitation is already settled. The tests cover SMS login
 * and its countdown, a wrong code, and the tourist login with a captcha, without one and on an
 * emulator. They also cover device registration with an invitation from the clipboard or from the
 * server, the customer page and switching line. click, type and started all read the login field,
 * so open or AppHost.reach must run first. The server's shared state holds the SMS codes sent, the
 * tokens issued and the devices registered, and the tests read it to check what the app did.
 */
package com.quanelin.myframe.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.StartTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public class LoginActivityTest extends StartTestBase {
    /**
     * Set by open or by AppHost.reach.
     */
    private LoginActivity login;

    /**
     * The login screen as CheckActivity leaves it: the server resolved, init's captcha settings
     * stored; promoted = an invitation already settled by an earlier login.
     */
    private LoginActivity open(String actionSwitch, boolean promoted) throws Exception {
        // Every key is written, the empty and false ones too, so values from an earlier test can't
        // carry over.
        SPUtils sp = SPUtils.getInstance();
        sp.put(Contants.BASE_URL_KEY, server.baseUrl());
        sp.put(Contants.ISLOGIN, false);
        sp.put(Contants.TOKEN, "");
        // captchaId is copied from the server's init reply, as the check screen would store it.
        sp.put("captchaId", server.dataJson("init").getAsJsonObject("data").get("captchaId").getAsString());
        sp.put("action_switch", actionSwitch);
        // An empty PROMOTE means no invitation is settled yet, the case the two invitation tests
        // use to see the device registered.
        sp.put(Contants.PROMOTE, promoted ? "settled" : "");
        // The user has allowed the storage and contacts access the login asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Preferences and permissions are set before the screen starts, since the invitation tests
        // expect it to act on them without any tap.
        login = start(LoginActivity.class);
        return login;
    }

    /**
     * The 50 ms idle lets work posted by the click run before the next step.
     */
    private void click(int id) {
        tap(login.findViewById(id));
        idle(50);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Runs the app until it starts a screen, or fails. */
    private Intent started(long ms) {
        // Checks at least once even when ms is 0, idling 20 ms between checks, and throws once the
        // deadline passes with nothing started.
        long end = System.currentTimeMillis() + ms;
        do {
            Intent intent = shadowOf(login).getNextStartedActivity();
            if (intent != null) return intent;
            idle(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no screen started");
    }

    @SuppressWarnings("unchecked")
    private String smsCodeSentTo(String phone) {
        // The server records the code it sent to each phone number; the result is null if nothing
        // was sent to this one.
        return ((Map<String, String>) server.state.get("start.smsCodes")).get(phone);
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> tokens() {
        // The tokens the server has issued, used as keys, so a stored token can be checked against
        // them.
        return (Map<String, String>) server.state.get("start.tokens");
    }

    /** Send the SMS code (60 s countdown on the button), log in with it -> main screen. */
    @Test
    public void phoneLoginWithSmsCode() throws Exception {
        open("0", true);
        type(R.id.et_phone, "13800138001");
        click(R.id.tv_send_code);
        assertEquals("发送短信成功", toast(10000));
        TextView send = login.findViewById(R.id.tv_send_code);
        // Right after the send, the button shows the countdown and can't be clicked.
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isClickable());
        // Moving the main looper 61 s ahead, past the 60 s countdown, gives the button back its
        // label and makes it clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isClickable());

        // Types the code the server recorded for this number.
        type(R.id.et_code, smsCodeSentTo("13800138001"));
        click(R.id.login_or_register);
        assertEquals(MainActivity.class.getName(), started(10000).getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
        assertTrue(tokens().containsKey(SPUtils.getInstance().getString(Contants.TOKEN)));
        assertTrue(login.isFinishing());
    }

    /** A wrong SMS code: the server's refusal shows and the user stays on the login screen. */
    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        open("0", true);
        type(R.id.et_phone, "13800138002");
        click(R.id.tv_send_code);
        toast(10000);
        String code = smsCodeSentTo("13800138002");
        // Picks whichever of two fixed codes differs from the real one, so the typed code is wrong
        // even if the server happened to send 000000.
        type(R.id.et_code, code.equals("000000") ? "111111" : "000000");
        // Clears the send-code toast so the next toast read is the refusal.
        ShadowToast.reset();
        click(R.id.login_or_register);
        assertEquals("验证码错误", toast(10000));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
    }

    /** With action_switch "1" the captcha comes first; passing it logs in as a tourist. */
    @Test
    public void touristLoginPassesTheCaptchaFirst() throws Exception {
        open("1", true);
        click(R.id.online);
        // The captcha is an AlertDialog, and no screen starts until its positive button is tapped.
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no captcha", captcha);
        assertNull(shadowOf(login).getNextStartedActivity());
        tap(captcha.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MainActivity.class.getName(), started(10000).getComponent().getClassName());
        assertTrue(tokens().containsKey(SPUtils.getInstance().getString(Contants.TOKEN)));
    }

    /** With action_switch "0" the tourist login needs no captcha. */
    @Test
    public void touristLoginWithoutCaptcha() throws Exception {
        open("0", true);
        click(R.id.online);
        // With the switch off, no alert dialog is shown at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(), started(10000).getComponent().getClassName());
        assertTrue(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
    }

    /** On an emulator the tourist login is refused. */
    @Test
    public void touristLoginRefusedOnAnEmulator() throws Exception {
        // Sets an emulator image's build fingerprint before the screen opens.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:15/AE3A.240806.005/12345:userdebug/dev-keys");
        open("0", true);
        click(R.id.online);
        assertEquals("模拟器不支持游客登录,请使用手机账号", toast(0));
        // The idle after the toast gives any delayed start time to appear before asserting that
        // none did.
        idle(500);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** An invitation link copied before opening the app ("code" + the code) registers the device. */
    @Test
    public void copiedInvitationCodeRegistersTheDevice() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text is "code" followed by the code, and the device is expected to
        // register with what follows the prefix, CLIP42.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "codeCLIP42"));
        // Counting devices first lets deviceAfter return the one this test registers.
        int before = devices().size();
        open("0", false);
        // 600 ms of main-looper time lets the screen's delayed invitation handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("CLIP42", deviceAfter(before).get("invitationCode").getAsString());
    }

    /** Without a copied code, the server tells the invitation (init with the screen's details). */
    @Test
    public void serverInvitationCodeRegistersTheDevice() throws Exception {
        // Stored in the server state so its reply names this code; the finally block removes it
        // for later tests.
        server.state.put("start.invitationCode", "SRV77");
        try {
            int before = devices().size();
            open("0", false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            JsonObject device = deviceAfter(before);
            assertEquals("SRV77", device.get("invitationCode").getAsString());
            assertEquals("android", device.get("deviceType").getAsString());
        } finally {
            server.state.remove("start.invitationCode");
        }
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> devices() {
        // An empty list when no device has been registered; that default is not put into the
        // state.
        return (List<JsonObject>) server.state.getOrDefault("start.devices", new java.util.ArrayList<JsonObject>());
    }

    /** The first device registered after the given count. */
    private JsonObject deviceAfter(int before) {
        // Polls for up to 10 s, reading the list under the state's lock because the server adds to
        // it on another thread.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            synchronized (server.state) {
                // Returns the entry at index before, the first one added after the count was
                // taken; for example, before = 3 gives the fourth device.
                if (devices().size() > before) return devices().get(before);
            }
            idle(20);
        }
        throw new AssertionError("no device registered");
    }

    /** On the login screen, 在线客服 opens the customer page init names, on the server. */
    @Test
    public void onlineServiceOpensTheServersCustomerPage() throws Exception {
        // A fresh install goes through the real start path to the login screen, so the customer
        // page address comes from init.
        freshInstall();
        AppHost.launch();
        login = AppHost.reach(LoginActivity.class, 30000);
        click(R.id.online_custom);
        // The tap only queues a start; the page is built from that intent.
        CustomerWebViewActivity page = start(CustomerWebViewActivity.class, started(5000));
        // webIn finds the WebView inside lin_web, and its last loaded URL must be the server's
        // customer page.
        assertEquals(server.baseUrl() + "/h5/customer", shadowOf(webIn(page.findViewById(R.id.lin_web))).getLastLoadedUrl());
    }

    /** Switching line forgets the domain and restarts the app at CheckActivity. */
    @Test
    public void switchLineRestartsAtTheCheck() throws Exception {
        open("0", true);
        SPUtils.getInstance().put(Contants.DOMAIN, server.baseUrl());
        // Switching line ends the process, so the tap runs inside untilProcessEnds, and wasKilled
        // then confirms the kill.
        untilProcessEnds(() -> tap(login.findViewById(R.id.tv_change_line)));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("", SPUtils.getInstance().getString(Contants.DOMAIN));
        // The relaunch into CheckActivity carries FLAG_ACTIVITY_CLEAR_TASK, so it starts in a
        // fresh task.
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
