/*
 * Exercises the Mine tab against the server. It covers the profile and balance taken from the user
 * info, the three copy buttons, the update check (up to date, a failed download, then a successful
 * apk download) and the safe-box password popup. Tests that need the start settings call started
 * before openMine; started fills MyApplication.initActModel from the server's init answer. The
 * server's answers are steered through server.state, a shared map, so a key a test sets must be
 * removed afterwards or later tests see it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

public class MineFragmentTest extends MineTestBase {

    /** The tab shows the member's name, id and wallet from getUserInfo; the copy buttons fill the clipboard. */
    @Test
    public void profileAndBalanceAndCopy() throws Exception {
        started();
        openMine();
        JsonObject user = user();
        String id = user.get("id").getAsString();
        assertEquals(user.get("nick_name").getAsString(), text(main, R.id.user_phone));
        // The id label carries text before the id, so only its ending is compared.
        assertTrue(text(main, R.id.userIDWin).endsWith(id));
        // The balance is compared in the text form that CommonUtil.double2Str gives for the user's
        // total_account.
        assertEquals(CommonUtil.double2Str(user.get("total_account").getAsDouble()), text(main, R.id.user_money));
        // The id copy toasts with a prefix, while the site and customer-service copies toast the
        // bare url they put on the clipboard.
        tap(R.id.fuzhi);
        assertEquals(id, clipboard());
        assertEquals("已复制：" + id, toast());
        tap(R.id.fuzhi1);
        assertEquals(server.baseUrl() + "/h5/site", clipboard());
        assertEquals(server.baseUrl() + "/h5/site", toast());
        tap(R.id.csClick);
        assertEquals(server.baseUrl() + "/h5/customer", clipboard());
        assertEquals(server.baseUrl() + "/h5/customer", toast());
    }

    /** With no download address this is the latest version; a .apk release published after the start is downloaded and handed to the installer. */
    @Test
    public void checkUpdateSaysLatestThenInstallsAnApk() throws Exception {
        started();
        openMine();
        tap(R.id.layout_zxbb);
        // The first check runs with no release stored in server.state, so the app reports it is
        // the latest version.
        assertEquals("当前版本是最新版本", toast());
        // Mounted external storage is set before the download is attempted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        JsonObject release = new JsonObject();
        release.addProperty("has_new", true);
        release.addProperty("latest_version", "2.0.0");
        release.addProperty("down_url", server.baseUrl() + "/h5/missing.apk");
        // The release is stored under start.initRelease for the next checks; the finally block
        // removes it so other tests see no update.
        server.state.put("start.initRelease", release);
        try {
            // A download that fails gives the choices back.
            tap(R.id.layout_zxbb);
            View failed = popup();
            // missing.apk does not exist on the server, so the download fails; the popup must then
            // show its choices again with the progress row GONE.
            tap(failed.findViewById(R.id.updata));
            assertTrue(waitFor(() -> failed.findViewById(R.id.next_layout).isShown(), 10000));
            assertEquals(View.GONE, failed.findViewById(R.id.pro_layout).getVisibility());
            tap(failed.findViewById(R.id.next_updata));
            // The same JsonObject is still held in server.state, so changing down_url here changes
            // the next answer without storing it again.
            release.addProperty("down_url", server.baseUrl() + "/h5/update.apk");
            tap(R.id.layout_zxbb);
            tap(popup().findViewById(R.id.updata));
            Intent install = null;
            // Polls for up to 10 s, idling 20 ms between reads, because the install intent appears
            // only after the download has finished.
            for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; idle(20)) {
                install = shadowOf(main).getNextStartedActivity();
            }
            assertNotNull("no install started", install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The apk is handed over as a content url of the app's file provider, under download
            // with the name 7700.apk.
            assertEquals("content://com.quanelin.myframe.fileprovider/download/7700.apk", install.getDataString());
        } finally {
            server.state.remove("start.initRelease");
        }
    }

    /** The start settings as the start screen keeps them, from the server's init. */
    private void started() throws Exception {
        // The init answer is parsed with Gson into the same InitActModel type the app keeps.
        MyApplication.initActModel = new Gson().fromJson(call("init", "{}", "").toString(), InitActModel.class);
    }

    /** A first password is set; then a wrong one is refused and the right one opens the box. */
    @Test
    public void safeBoxPasswordGate() throws Exception {
        // With mine.boxpass removed, the box has no password, so the popup asks for a new one.
        server.state.remove("mine.boxpass");
        openMine();
        tap(R.id.mine_bxx);
        View pop = popup();
        assertEquals("提示：请设置并牢记您的保险箱密码", text(pop, R.id.tv_pwd));
        enter(pop, "123456");
        assertEquals("设置成功", toast());
        // The password that was set is stored in server.state under mine.boxpass.
        assertEquals("123456", server.state.get("mine.boxpass"));

        tap(R.id.mine_bxx);
        pop = popup();
        assertEquals("提示：请输入您的保险箱密码", text(pop, R.id.tv_pwd));
        enter(pop, "654321");
        assertEquals("保险箱密码错误", toast());
        // A wrong password starts nothing, and the same popup stays open to take the next entry.
        assertNull(shadowOf(main).getNextStartedActivity());
        enter(pop, "123456");
        Intent box = shadowOf(main).getNextStartedActivity();
        assertEquals(SafeBoxActivity.class.getName(), box.getComponent().getClassName());
        // The box screen receives both balances: the wallet from the user info and the box amount
        // from server.state, which is 0.0 when unset.
        assertEquals(user().get("total_account").getAsDouble(), box.getDoubleExtra("total_account", -1), 0.001);
        assertEquals((Double) server.state.getOrDefault("mine.box", 0.0), box.getDoubleExtra("box_account", -1), 0.001);
    }

    /**
     * Types the pin, taps the confirm button and waits 800 ms for the server's answer and the
     * toast.
     */
    private static void enter(View pop, String pin) {
        ((EditText) pop.findViewById(R.id.txt_pin_entry)).setText(pin);
        tap(pop.findViewById(R.id.know));
        idle(800);
    }

    /**
     * Reads the first item of the primary clip; called before anything has been copied, the clip
     * is null and this throws.
     */
    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
