/*
 * Robolectric test of the rebate-wash screen opened from the Mine tab: it reads the amount due
 * from the server, washes twice and then opens the wash history through the header button.
 */
package com.quanelin.myframe.ui.activity.washcode;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class WashingCodeActivityTest extends MineTestBase {

    /** The rebate due shows by type; washing pays it into the wallet, clears it and adds a history row; a second wash has nothing to pay. */
    @Test
    public void washPaysTheRebateAndKeepsHistory() throws Exception {
        server.state.remove("mine.wash");
        server.state.remove("mine.washHistory");
        openMine();
        // The due amount is asked of the server directly before the screen opens, so the expected
        // texts follow whatever the server holds rather than a fixed figure.
        double due = call("getWashCode", "{}", token).getAsJsonObject("data").get("total_clean_amount").getAsDouble();
        WashingCodeActivity wash = open(R.id.mine_xm, WashingCodeActivity.class);
        assertEquals(CommonUtil.double2Str(due), text(wash, R.id.tv_clean_amount));
        assertEquals(2, rows(wash.getWindow().getDecorView(), R.id.recycler));
        double wallet = user().get("total_account").getAsDouble();

        tap(wash.findViewById(R.id.btn_wash));
        idle(1500);
        // The toast joins due using Java's default double-to-text conversion, so a due of 12.5 is
        // expected as 返水12.5元, while the amount label above goes through CommonUtil.double2Str.
        assertEquals("洗码成功，返水" + due + "元已到账", toast());
        assertEquals(wallet + due, user().get("total_account").getAsDouble(), 0.001);
        assertEquals("0.00", text(wash, R.id.tv_clean_amount));

        // The second wash finds nothing due and must leave the wallet where the first wash put it.
        tap(wash.findViewById(R.id.btn_wash));
        idle(1500);
        assertEquals("暂无可洗码金额", toast());
        assertEquals(wallet + due, user().get("total_account").getAsDouble(), 0.001);

        tap(wash.findViewById(R.id.head_right));
        WashingCodeHistoryActivity history = (WashingCodeHistoryActivity) AppHost.next(3000);
        idle(1500);
        View root = history.getWindow().getDecorView();
        assertEquals(4, rows(root, R.id.recycler));
        // The newest wash is expected as the first history row, carrying the amount just paid.
        assertEquals(CommonUtil.double2Str(due), text(row(root, R.id.recycler, 0), R.id.bili));
    }
}
