/*
 * Walks the settings screen from the mine page: the bound phone and version labels, the profile
 * row, and logout. After logout it checks the local login flag and token, then proves the server
 * ended the session too by calling with the token the test held before logging out.
 */
package com.quanelin.myframe.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.blankj.utilcode.util.SPUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class SettingActivtyTest extends MineTestBase {

    /** Settings show the phone and version, open the profile, and logging out ends the session, on the server too, at the login screen. */
    @Test
    public void settingsAndLogout() throws Exception {
        openMine();
        // With no stored phone the label must read the unbound text.
        SPUtils.getInstance().remove("phone");
        SettingActivty setting = open(R.id.mine_setting, SettingActivty.class);
        assertEquals("未绑定", text(setting, R.id.tv_setting_phone));
        assertEquals("V1.0", text(setting, R.id.tv_setting_version));
        tap(setting.findViewById(R.id.layout_setting_personal));
        // Waits up to 2 s for the next started activity and checks it is the profile screen.
        assertEquals(PersonalDataActivity.class, AppHost.next(2000).getClass());

        tap(setting.findViewById(R.id.btn_logout));
        LoginActivity login = AppHost.reach(LoginActivity.class, 5000);
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
        assertEquals("", SPUtils.getInstance().getString(Contants.TOKEN));
        // The old token now gets 401 from "sign", so logout was not only local.
        assertEquals(401, call("sign", "{}", token).get("code").getAsInt());
    }
}
