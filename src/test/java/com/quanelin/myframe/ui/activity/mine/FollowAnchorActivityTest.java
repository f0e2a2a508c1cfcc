/*
 * Opens the followed-anchors list from the Mine tab. It unfollows the first anchor and checks the
 * row count, the toast and the server's own list.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norratia.hjhsstwo.R;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class FollowAnchorActivityTest extends MineTestBase {

    /** The followed anchors list; unfollowing one removes it here and on the server. */
    @Test
    public void listAndUnfollow() throws Exception {
        // Clearing "follow.ids" before and after lets the server fall back to its default list of
        // three, so these counts hold whatever ran earlier.
        server.state.remove("follow.ids");
        try {
            openMine();
            FollowAnchorActivity follow = open(R.id.mine_gz, FollowAnchorActivity.class);
            View root = follow.getWindow().getDecorView();
            assertEquals(3, rows(root, R.id.recycler));
            assertEquals("小美", text(row(root, R.id.recycler, 0), R.id.tv_anchor_name));
            assertEquals("直播中", text(row(root, R.id.recycler, 0), R.id.tv_anchor_live));
            tap(row(root, R.id.recycler, 0).findViewById(R.id.btn_unfollow));
            idle(1500);
            assertEquals("已取消关注", toast());
            // Once the first anchor is gone, the next one moves up to row 0 and two rows remain.
            assertEquals(2, rows(root, R.id.recycler));
            assertEquals("甜心", text(row(root, R.id.recycler, 0), R.id.tv_anchor_name));
            assertEquals(2, call("followAnchorList", "{}", token).getAsJsonArray("data").size());
        } finally {
            server.state.remove("follow.ids");
        }
    }
}
