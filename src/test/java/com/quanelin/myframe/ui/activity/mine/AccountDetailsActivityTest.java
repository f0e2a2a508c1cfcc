/*
 * Drives the account-details screen from the Mine tab against the test server. It checks that the
 * time and type filter popups change the rows shown, and that load-more and refresh page through
 * the list. Expected counts come from asking the server through total, not from fixed numbers. The
 * paging test adds twenty rows to the server's shared state and removes that state again in its
 * finally block.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.testing.MineTestBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class AccountDetailsActivityTest extends MineTestBase {

    /** The time and type filters change the request; the list shows what the server sends for them. */
    @Test
    public void filtersByTimeAndType() throws Exception {
        openMine();
        AccountDetailsActivity details = open(R.id.mine_zhmx, AccountDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        // The first page holds at most 15 rows, so a day with 4 records shows 4 and a day with 40
        // shows 15.
        assertEquals(Math.min(15, total("today", null)), rows(root, R.id.recycler));

        tap(details.findViewById(R.id.layout_select_time));
        // Row 1 of the time popup is the range whose label is asserted just below.
        tap(row(popup(), R.id.recycler_time, 1));
        // The idle gives the filtered request time to answer and the list time to redraw before
        // the counts are read.
        idle(1000);
        assertEquals("昨天", text(details, R.id.tv_time));
        assertEquals(2, rows(root, R.id.recycler));
        assertEquals("提现", text(row(root, R.id.recycler, 1), R.id.tv_status));

        tap(details.findViewById(R.id.layout_select_time));
        tap(row(popup(), R.id.recycler_time, 2));
        idle(1000);
        tap(details.findViewById(R.id.layout_select_game));
        View types = popup();
        // Row 0 of the type popup is the catch-all entry, so row 1 is the first real type.
        assertEquals("全部交易状态", text(row(types, R.id.recycler_time, 0), R.id.time));
        tap(row(types, R.id.recycler_time, 1));
        idle(1000);
        assertEquals("充值", text(details, R.id.tv_game));
        assertEquals(2, rows(root, R.id.recycler));
        for (int i = 0; i < 2; i++) assertEquals("充值", text(row(root, R.id.recycler, i), R.id.tv_status));
    }

    /** Load-more appends the next page of 15 and stops adding at the last page; refresh starts over. */
    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        openMine();
        // The call comes first so that the server's "mine.details" entry already exists when it is
        // read and cast below.
        call("getAccountDetail", "{}", token);
        JsonArray rows = ((JsonObject) server.state.get("mine.details")).getAsJsonArray("data");
        try {
            for (int i = 0; i < 20; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("type", "bet");
                row.addProperty("days_ago", 0);
                row.addProperty("des", "投注");
                row.addProperty("pay", "1");
                row.addProperty("income", "0");
                row.addProperty("total", "100");
                rows.add(row);
            }
            // all counts today's rows including the 20 added, so it is at least 20 and the list
            // needs a second page.
            int all = total("today", null);
            AccountDetailsActivity details = open(R.id.mine_zhmx, AccountDetailsActivity.class);
            View root = details.getWindow().getDecorView();
            SmartRefreshLayout refresh = details.findViewById(R.id.smart_refresh);
            assertEquals(15, rows(root, R.id.recycler));
            refresh.autoLoadMore();
            settle();
            // With 25 rows in all, the second page brings the list to 25; with 40 rows it stops at
            // 30.
            assertEquals(Math.min(all, 30), rows(root, R.id.recycler));
            refresh.autoLoadMore();
            settle();
            // The extra load-mores run past the last page, and the count must stay at all without
            // growing or repeating rows.
            refresh.autoLoadMore();
            settle();
            assertEquals(all, rows(root, R.id.recycler));
            refresh.autoRefresh();
            settle();
            // Refresh drops the loaded pages and keeps only the first 15.
            assertEquals(15, rows(root, R.id.recycler));
        } finally {
            // Removing the entry lets later tests see the server's default rows again.
            server.state.remove("mine.details");
        }
    }

    /**
     * Asks the server for the record total for a time range. A null type leaves out the enumMoney
     * key, so every type is counted.
     */
    private int total(String time, String type) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("enumReqTime", time);
        if (type != null) body.addProperty("enumMoney", type);
        return call("getAccountDetail", body.toString(), token).getAsJsonObject("data").get("total").getAsInt();
    }
}
