package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineFragmentTest extends MineTestBase {

    /** M1: the tab shows the member's name, id and wallet from getUserInfo; the copy buttons fill the clipboard. */
    @Test
    public void profileAndBalanceAndCopy() throws Exception {
        openMine();
        JsonObject user = user();
        String id = user.get("id").getAsString();
        assertEquals(user.get("nick_name").getAsString(), text(main, R.id.user_phone));
        assertTrue(text(main, R.id.userIDWin).endsWith(id));
        assertEquals(CommonUtil.double2Str(user.get("total_account").getAsDouble()), text(main, R.id.user_money));
        tap(R.id.fuzhi);
        assertEquals(id, clipboard());
        assertEquals("已复制：" + id, toast());
        tap(R.id.fuzhi1);
        assertEquals(text(main, R.id.wz_num), clipboard());
    }

    /** M2: checking for an update with no download address says this is the latest version. */
    @Test
    public void checkUpdateSaysLatest() throws Exception {
        openMine();
        tap(R.id.layout_zxbb);
        assertEquals("当前版本是最新版本", toast());
    }

    /** M3 gate: a first password is set; then a wrong one is refused and the right one opens the box. */
    @Test
    public void safeBoxPasswordGate() throws Exception {
        server.state.remove("mine.boxpass");
        openMine();
        tap(R.id.mine_bxx);
        View pop = popup();
        assertEquals("提示：请设置并牢记您的保险箱密码", text(pop, R.id.tv_pwd));
        enter(pop, "123456");
        assertEquals("设置成功", toast());
        assertEquals("123456", server.state.get("mine.boxpass"));

        tap(R.id.mine_bxx);
        pop = popup();
        assertEquals("提示：请输入您的保险箱密码", text(pop, R.id.tv_pwd));
        enter(pop, "654321");
        assertEquals("保险箱密码错误", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        enter(pop, "123456");
        Intent box = shadowOf(main).getNextStartedActivity();
        assertEquals(SafeBoxActivity.class.getName(), box.getComponent().getClassName());
        assertEquals(user().get("total_account").getAsDouble(), box.getDoubleExtra("total_account", -1), 0.001);
        assertEquals((Double) server.state.getOrDefault("mine.box", 0.0), box.getDoubleExtra("box_account", -1), 0.001);
    }

    private static void enter(View pop, String pin) {
        ((EditText) pop.findViewById(R.id.txt_pin_entry)).setText(pin);
        pop.findViewById(R.id.know).performClick();
        idle(800);
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
