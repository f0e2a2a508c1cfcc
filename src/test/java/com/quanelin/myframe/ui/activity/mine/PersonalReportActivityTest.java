/*
 * Opens the personal report from the Mine tab. It reads the lottery page's count, bet and profit
 * for the default range, then again after picking the month range.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class PersonalReportActivityTest extends MineTestBase {

    /** One report per game type; the time range picks which records are summed. */
    @Test
    public void reportByTypeAndTime() throws Exception {
        openMine();
        PersonalReportActivity report = open(R.id.mine_grbb, PersonalReportActivity.class);
        View lottery = page(report, PersonalReportFragment.class);
        // Default range: 2 records, 30.00 bet and 8.00 profit.
        assertEquals("2", text(lottery, R.id.tv_report_count));
        assertEquals("30.00", text(lottery, R.id.tv_report_bet));
        assertEquals("8.00", text(lottery, R.id.tv_report_profit));
        // The month range takes in more records: 5 of them, 210.00 bet and a loss of 97.00.
        tap(lottery.findViewById(R.id.tv_report_month));
        idle(1000);
        assertEquals("5", text(lottery, R.id.tv_report_count));
        assertEquals("210.00", text(lottery, R.id.tv_report_bet));
        assertEquals("-97.00", text(lottery, R.id.tv_report_profit));
    }
}
