/*
 * Opens the betting-record screen from the Mine tab, with one tab per game type. On the second tab
 * it checks that the platform and time popups narrow the rows that page shows. shownPage finds
 * that tab's fragment view, which later checks read from.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class BettingRecordActivityTest extends MineTestBase {

    /** One tab per game type; a platform and a time range narrow that type's records. */
    @Test
    public void recordsByTypeAndPlatform() throws Exception {
        openMine();
        BettingRecordActivity record = open(R.id.mine_tzjl, BettingRecordActivity.class);
        // AppHost.texts gathers every text on screen, and all four tab titles must be among them.
        assertTrue(AppHost.texts(record).containsAll(java.util.List.of("彩票", "真人", "捕鱼", "电子")));
        // Tab 1 is the page whose fragment carries type "2", the one shownPage looks for.
        tab(record, 1);
        View page = shownPage(record);
        assertEquals(2, rows(page, R.id.recycler));

        tap(page.findViewById(R.id.layout_select_game));
        View platforms = popup();
        assertEquals("全部平台", text(row(platforms, R.id.recycler_time, 0), R.id.time));
        // Row 0 is the all-platforms entry, so real platforms start at row 1.
        assertEquals("龙虎", text(row(platforms, R.id.recycler_time, 2), R.id.time));
        tap(row(platforms, R.id.recycler_time, 2));
        idle(1000);
        assertEquals(1, rows(page, R.id.recycler));

        tap(page.findViewById(R.id.layout_select_time));
        tap(row(popup(), R.id.recycler_time, 2));
        idle(1000);
        assertEquals("一个月内", text(page, R.id.tv_time));
        assertEquals(2, rows(page, R.id.recycler));
    }

    /**
     * Returns the view of the created BettingGameFragment whose "type" argument is "2". Fragments
     * without a view are skipped. The pager's current item appears only in the failure message.
     */
    private static View shownPage(BettingRecordActivity record) {
        ViewPager pager = record.findViewById(R.id.view_pager);
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (f instanceof BettingGameFragment && f.getView() != null
                    && "2".equals(f.getArguments().getString("type"))) return f.getView();
        }
        throw new AssertionError("no page for tab " + pager.getCurrentItem());
    }
}
