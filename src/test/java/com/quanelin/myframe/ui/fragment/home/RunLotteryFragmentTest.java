/*
 * Checks the Home tab's draw-results page: the list of each lottery's latest draw, the history
 * screen that a row starts, and how the draw balls are styled for each lottery. openDraws opens
 * the main screen, switches the HomeFragment's pager to page 1 and returns the RunLotteryFragment
 * it finds; the tests then read its recycler fields directly.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norratia.hjhsstwo.R;
import com.quanelin.testing.HomeTestBase;

import org.junit.Test;

public class RunLotteryFragmentTest extends HomeTestBase {
    /** The Home tab's draw-results page, reached by its tab. */
    private RunLotteryFragment openDraws() throws Exception {
        openMain(0);
        // tapTab steps the pager's scroll frame by frame and then idles, so the draw list has
        // loaded by the time it is read.
        tapTab(find(HomeFragment.class).getView(), 1);
        return find(RunLotteryFragment.class);
    }

    /** Every lottery's latest draw; a row opens that lottery's draw history. */
    @Test
    public void drawRowOpensItsHistory() throws Exception {
        RecyclerView draws = openDraws().recyclerLotteryOpen;
        assertEquals(6, draws.getAdapter().getItemCount());
        // Row 2 is a pk10 lottery; its click puts id 1003 and type pk10 into the intent.
        View pk10 = row(draws, 2);
        assertEquals("幸运飞艇", ((TextView) pk10.findViewById(R.id.lottery_name)).getText().toString());
        assertEquals("20261216-0453", ((TextView) pk10.findViewById(R.id.issue)).getText().toString());
        click(pk10);
        Intent intent = nextStarted();
        assertEquals(1003, intent.getIntExtra("id", 0));
        assertEquals("pk10", intent.getStringExtra("type"));

        // Under Robolectric the click only records the intent, so the history screen is built here
        // from that same intent.
        LotteryDetailListActivity history = start(LotteryDetailListActivity.class, intent);
        idle(1500);
        RecyclerView list = history.recyclerLotteryDetail;
        assertEquals(5, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // The issue is split into two lines at the dash: 20261216-0453 shows as 20261216, a line
        // break, then 0453.
        assertEquals("20261216\n0453", ((TextView) first.findViewById(R.id.time)).getText().toString());
        assertEquals("05", ((TextView) row(first.findViewById(R.id.recycler), 0).findViewById(R.id.ball)).getText().toString());
    }

    /** The draw balls take their style from the lottery id: dice for 2, "+" on the last for 4. */
    @Test
    public void ballStyleFollowsLotteryId() throws Exception {
        RecyclerView draws = openDraws().recyclerLotteryOpen;
        // Row 1's balls are dice: each shows no text and a die image as its background, while row
        // 0 shows its numbers as text.
        TextView die = row(row(draws, 1).findViewById(R.id.recyler_lottery), 0).findViewById(R.id.ball);
        assertEquals("", die.getText().toString());
        assertEquals(R.mipmap.saizi_2, shadowOf(die.getBackground()).getCreatedFromResId());
        TextView plain = row(row(draws, 0).findViewById(R.id.recyler_lottery), 0).findViewById(R.id.ball);
        assertEquals("3", plain.getText().toString());
        RecyclerView marks = row(draws, 3).findViewById(R.id.recyler_lottery);
        // Row 3's lottery has seven balls. Only the last one (index 6) shows the plus mark; the
        // other six are GONE.
        assertEquals(7, marks.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 6 ? View.VISIBLE : View.GONE, row(marks, i).findViewById(R.id.ball_jia).getVisibility());
        }
    }
}
