/*
 * Robolectric tests of the game lobby, the main screen's tab 2: a category bar with, below it, the
 * game list of the selected category, which shownGames finds as the list of the visible
 * GameFollowFragment. Clicking a game starts a different screen depending on its platform and
 * kind, and the tests read that from nextStarted. One test swaps the server route for the
 * categories and puts it back in a finally block.
 */
package com.quanelin.myframe.ui.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;
import com.quanelin.testing.HomeTestBase;

import org.junit.Test;

public class GameFragmentTest extends HomeTestBase {
    /** The games of the category shown in the Game tab. */
    private RecyclerView shownGames() {
        for (androidx.fragment.app.Fragment f : find(GameFragment.class).getChildFragmentManager().getFragments()) {
            // Only the visible page is taken, so the list belongs to the selected category.
            if (f instanceof GameFollowFragment && f.isVisible()) return ((GameFollowFragment) f).recyclerHotFollow;
        }
        throw new AssertionError("no games shown");
    }

    private static String name(RecyclerView games, int position) {
        return ((TextView) row(games, position).findViewById(R.id.item_name)).getText().toString();
    }

    /** The lobby's categories, each with its games; a game opens by platform and kind. */
    @Test
    public void lobbyLaunchesGamesByPlatformAndKind() throws Exception {
        openMain(2);
        RecyclerView categories = find(GameFragment.class).gameNameRecyler;
        // Eight categories come from the server; the first is selected and its five games show
        // below.
        assertEquals(8, categories.getAdapter().getItemCount());
        assertEquals("彩票", ((TextView) row(categories, 1).findViewById(R.id.title_game)).getText().toString());
        RecyclerView games = shownGames();
        assertEquals(5, games.getAdapter().getItemCount());
        assertEquals("百家乐", name(games, 0));

        click(row(games, 0));
        assertEquals(GameBaccaratActivity.class.getName(), started(nextStarted()));
        click(row(games, 1));
        Intent lottery = nextStarted();
        assertEquals(OriginalLotteryActivity.class.getName(), started(lottery));
        // The lottery row passes its kind id, 1002, to the lottery screen.
        assertEquals(1002, lottery.getIntExtra("kind_id", 0));
        click(row(games, 2));
        // Rows 2 and 3 are read only after idling, unlike the first two, which start within the
        // click.
        idle(1500);
        Intent web = nextStarted();
        assertEquals(AgentWebActivity.class.getName(), started(web));
        assertEquals(server.baseUrl() + "/h5/game/31", web.getStringExtra("url"));
        click(row(games, 3));
        idle(1500);
        Intent h5 = nextStarted();
        assertEquals(WebViewActivity.class.getName(), started(h5));
        // The H5 game passes its platform id; starting WebViewActivity with that intent checks
        // that it loads the game's address.
        assertEquals(5, h5.getIntExtra("platform_id", 0));
        WebViewActivity page = start(WebViewActivity.class, h5);
        assertEquals(server.baseUrl() + "/h5/game/41", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // Tapping the second category swaps the list below, so shownGames is called again.
        click(row(categories, 1));
        idle(1500);
        games = shownGames();
        assertEquals(5, games.getAdapter().getItemCount());
        assertEquals("极速时时彩", name(games, 0));
    }

    /** Every category the server lists gets a tab, a ninth too, though the lobby draws eight icons. */
    @Test
    public void aNinthCategoryGetsItsTab() throws Exception {
        // The route answers with the server's usual category data plus a ninth entry; the call
        // argument is not used.
        server.route("getGameCommData", (s, call) -> {
            JsonObject reply = s.dataJson("getGameCommData");
            JsonObject arcade = new JsonObject();
            arcade.addProperty("id", "9");
            arcade.addProperty("name", "街机");
            arcade.addProperty("icon_type", 0);
            reply.getAsJsonArray("data").add(arcade);
            return reply.toString();
        });
        try {
            openMain(2);
            RecyclerView categories = find(GameFragment.class).gameNameRecyler;
            // All nine show, the new one at row 8.
            assertEquals(9, categories.getAdapter().getItemCount());
            assertEquals("街机", ((TextView) row(categories, 8).findViewById(R.id.title_game)).getText().toString());
        } finally {
            // The route is put back to the plain reply even when an assertion above fails.
            server.route("getGameCommData", (s, call) -> s.data("getGameCommData"));
        }
    }

    /** A game under maintenance only says so and opens nothing. */
    @Test
    public void gameUnderMaintenanceOnlyToasts() throws Exception {
        openMain(2);
        RecyclerView games = shownGames();
        // Row 4 is the game under maintenance.
        assertEquals("金蟾捕鱼", name(games, 4));
        click(row(games, 4));
        idle(1000);
        assertEquals("该游戏正在维护,请选择其他游戏", toast());
        // No intent may have been started: the click only shows the toast.
        assertNull(nextStarted());
    }
}
