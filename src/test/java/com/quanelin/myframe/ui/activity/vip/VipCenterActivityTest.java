/*
 * Robolectric tests of the VIP centre, reached through the Mine tab and backed by the test server.
 * The privileges helper resets the server's VIP state, opens the Mine page, taps the VIP entry and
 * returns the privileges page. It also keeps the opened activity in the vip field, so each test
 * calls it first and can later switch the same screen to its levels tab.
 */
package com.quanelin.myframe.ui.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;


import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class VipCenterActivityTest extends MineTestBase {
    private VipCenterActivity vip;

    private View privileges() throws Exception {
        // Clearing the stored VIP state gives every test the same claim states, so a reward
        // claimed in another test does not show as already claimed here.
        server.state.remove("mine.vip");
        openMine();
        vip = open(R.id.mine_vip, VipCenterActivity.class);
        return page(vip, VipPrivilegeFragment.class);
    }

    /** The level's rewards and their states show; claiming one pays it into the wallet; the levels table lists every level. */
    @Test
    public void privilegesClaimAndLevelsTable() throws Exception {
        View p = privileges();
        assertEquals("2", text(p, R.id.vip));
        assertEquals("18.00", text(p, R.id.vip_tv_jinji));
        assertEquals("8.00", text(p, R.id.vip_tv_week));
        assertEquals("领取", text(p, R.id.btn_jinji));
        assertEquals("不可领取", text(p, R.id.btn_mouth));
        assertFalse(p.findViewById(R.id.btn_mouth).isClickable());
        double wallet = user().get("total_account").getAsDouble();
        tap(p.findViewById(R.id.btn_jinji));
        idle(1500);
        assertEquals("领取成功", toast());
        // The wallet must grow by exactly the 18.00 shown for this reward at the top; the 0.001
        // delta absorbs double rounding.
        assertEquals(wallet + 18, user().get("total_account").getAsDouble(), 0.001);
        assertEquals("已领取", text(p, R.id.btn_jinji));
        assertFalse(p.findViewById(R.id.btn_jinji).isClickable());

        tab(vip, 1);
        View levels = page(vip, VipDetailFragment.class);
        // The expected row count comes from the server's own vipSetList rather than a fixed
        // number, so the table must show every level the server sends.
        int count = server.dataJson("getVipPrivilege").getAsJsonObject("data").getAsJsonArray("vipSetList").size();
        assertEquals(count, rows(levels, R.id.recycler));
        // Row index 2 is the third level, hence VIP3.
        assertEquals("VIP3", text(row(levels, R.id.recycler, 2), R.id.vip_level));
    }

    /** A reward is paid once: claiming it again is refused and the wallet keeps its amount. */
    @Test
    public void aRewardIsPaidOnlyOnce() throws Exception {
        View p = privileges();
        tap(p.findViewById(R.id.btn_week));
        idle(1500);
        // The wallet is read after the first claim has paid, so the checks below measure only the
        // second tap.
        double wallet = user().get("total_account").getAsDouble();
        tap(p.findViewById(R.id.btn_week));
        idle(1500);
        assertEquals("已领取", toast());
        assertEquals(wallet, user().get("total_account").getAsDouble(), 0.001);
    }
}
