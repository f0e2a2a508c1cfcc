/*
 * Opens the game-balance screen from the Mine tab. It recalls one platform's balance, then all of
 * them, into the wallet, and reads the wallet from the server each time. A final recall-all is
 * expected to be refused with the wallet unchanged.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norratia.hjhsstwo.R;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class GameBalanceActivityTest extends MineTestBase {

    /** Each platform's balance shows; recalling one, then all, brings them to the wallet; with nothing left, recall is refused. */
    @Test
    public void recallBringsBalancesToTheWallet() throws Exception {
        // Removing "mine.games" gives the platforms their default balances, so the first shows
        // 120.50.
        server.state.remove("mine.games");
        openMine();
        GameBalanceActivity games = open(R.id.ll_game_balance, GameBalanceActivity.class);
        View root = games.getWindow().getDecorView();
        assertEquals(3, rows(root, R.id.recycler));
        assertEquals("120.50", text(row(root, R.id.recycler, 0), R.id.tv_platform_balance));
        // The wallet is read once here, so each later check is a difference from it.
        double wallet = user().get("total_account").getAsDouble();

        tap(row(root, R.id.recycler, 0).findViewById(R.id.btn_recall));
        idle(1500);
        assertEquals("已回收120.5元", toast());
        assertEquals("0.00", text(row(root, R.id.recycler, 0), R.id.tv_platform_balance));
        assertEquals("36.00", text(row(root, R.id.recycler, 1), R.id.tv_platform_balance));
        assertEquals(wallet + 120.5, user().get("total_account").getAsDouble(), 0.001);

        tap(games.findViewById(R.id.btn_recall_all));
        idle(1500);
        assertEquals("0.00", text(row(root, R.id.recycler, 1), R.id.tv_platform_balance));
        // Recall-all moves the 36.00 left on row 1, so the wallet is up 120.5 + 36 = 156.5 in
        // total.
        assertEquals(wallet + 156.5, user().get("total_account").getAsDouble(), 0.001);

        tap(games.findViewById(R.id.btn_recall_all));
        idle(1500);
        assertEquals("没有可回收的余额", toast());
        // With nothing left to recall, the wallet stays at the same +156.5.
        assertEquals(wallet + 156.5, user().get("total_account").getAsDouble(), 0.001);
    }
}
