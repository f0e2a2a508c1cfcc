/*
 * Opens the profile from the Mine tab. The first test saves a new nickname and checks that the
 * server keeps it and the Mine tab shows it. The second checks that a blank nickname is refused
 * before any request.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.norratia.hjhsstwo.R;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class PersonalDataActivityTest extends MineTestBase {

    /** The profile shows the member; a new nickname is kept by the server and shown on the Mine tab. */
    @Test
    public void editsTheNickname() throws Exception {
        openMine();
        // The old nickname is kept so the finally block can restore it for other tests.
        String before = user().get("nick_name").getAsString();
        try {
            PersonalDataActivity data = open(R.id.mine_head, PersonalDataActivity.class);
            assertEquals(user().get("id").getAsString(), text(data, R.id.tv_personal_id));
            assertEquals(before, text(data, R.id.et_nick_name));
            ((EditText) data.findViewById(R.id.et_nick_name)).setText("Neo");
            tap(data.findViewById(R.id.btn_save));
            idle(1000);
            assertEquals("修改成功", toast());
            assertEquals("Neo", user().get("nick_name").getAsString());
            data.finish();
            // The Mine tab's user_phone view is where the saved nickname must appear once the
            // profile is closed.
            backToMine();
            assertEquals("Neo", text(main, R.id.user_phone));
        } finally {
            // The restore goes straight to the server and runs even when an assertion failed.
            call("updateUserInfo", "{\"nick_name\":\"" + before + "\"}", token);
        }
    }

    /** An empty nickname is refused before any request; the server keeps the old one. */
    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        openMine();
        String before = user().get("nick_name").getAsString();
        PersonalDataActivity data = open(R.id.mine_head, PersonalDataActivity.class);
        ((EditText) data.findViewById(R.id.et_nick_name)).setText("  ");
        // Only spaces count as empty, and the server's nickname must stay unchanged.
        tap(data.findViewById(R.id.btn_save));
        idle(800);
        assertEquals("请输入昵称", toast());
        assertEquals(before, user().get("nick_name").getAsString());
    }
}
