/*
 * Tests binding a phone number from the mine page against the test server. Each test requests an
 * SMS code, reads the code the server recorded for that number from its shared state, and enters
 * either that code or a different one. It then checks the toast, whether the screen finishes, the
 * locally stored phone and the server's user record. Only the success test changes stored state,
 * so only it restores the preference and the server user in a finally block.
 */
package com.quanelin.myframe.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class BindPhoneActivityTest extends MineTestBase {

    /** A code is sent to the phone, and binding keeps the phone on the server and in the app. */
    @Test
    public void bindsThePhone() throws Exception {
        openMine();
        // Kept so the finally block can put the server user's phone back for later tests.
        String before = user().get("phone").getAsString();
        try {
            BindPhoneActivity bind = open(R.id.safe_bind_phone, BindPhoneActivity.class);
            ((EditText) bind.findViewById(R.id.et_phone)).setText("13800138000");
            tap(bind.findViewById(R.id.tv_send_code));
            idle(1000);
            assertEquals("发送短信成功", toast());
            // Sending disables the send button, so the code request is known to have gone through.
            assertFalse(bind.findViewById(R.id.tv_send_code).isClickable());
            ((EditText) bind.findViewById(R.id.et_code)).setText(sentCode("13800138000"));
            tap(bind.findViewById(R.id.btn_bind));
            idle(1000);
            assertEquals("绑定成功", toast());
            assertTrue(bind.isFinishing());
            assertEquals("13800138000", SPUtils.getInstance().getString("phone"));
            assertEquals("13800138000", user().get("phone").getAsString());
        } finally {
            // Cleanup runs even when an assertion fails, so a bound phone never leaks into other
            // tests.
            SPUtils.getInstance().remove("phone");
            ((com.google.gson.JsonObject) server.state.get("mine.user")).addProperty("phone", before);
        }
    }

    /** A code other than the one sent is refused with the server's message; the screen stays and nothing is kept. */
    @Test
    public void aWrongCodeIsRefused() throws Exception {
        openMine();
        String before = user().get("phone").getAsString();
        BindPhoneActivity bind = open(R.id.safe_bind_phone, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800138001");
        tap(bind.findViewById(R.id.tv_send_code));
        idle(1000);
        // Picks a code that is sure to differ from the sent one. If the server sent "000000" the
        // test enters "111111"; for any other code, for example "482913", it enters "000000".
        String wrong = sentCode("13800138001").equals("000000") ? "111111" : "000000";
        ((EditText) bind.findViewById(R.id.et_code)).setText(wrong);
        tap(bind.findViewById(R.id.btn_bind));
        idle(1000);
        assertEquals("验证码不正确", toast());
        assertFalse(bind.isFinishing());
        // SPUtils returns "" for a missing key, so this shows no phone was kept locally.
        assertEquals("", SPUtils.getInstance().getString("phone"));
        assertEquals(before, user().get("phone").getAsString());
    }

    @SuppressWarnings("unchecked")
    private String sentCode(String phone) {
        // The server keeps a map from phone number to the code it sent under "start.smsCodes". The
        // result is null if no code was sent for that number.
        return ((java.util.Map<String, String>) server.state.get("start.smsCodes")).get(phone);
    }
}
