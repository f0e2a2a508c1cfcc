package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;

/** G11: the card lottery; grabbing the wheel makes this member the player of the round. */
public class DreamLotteryActivityTest extends LotteryTestBase {
    @Test
    public void grabbingTheWheelMakesMeThePlayer() throws Exception {
        signIn();
        reachMain();
        DreamLotteryActivity game = start(DreamLotteryActivity.class, new Intent());
        run(2000);
        ((View) field(game, "select1")).performClick();
        run(1500);
        assertTrue((Boolean) field(game, "isPlayer"));
        JsonObject info = call("getwheelinfos", "{}", token).getAsJsonObject("data");
        assertTrue(info.get("haveWheel").getAsBoolean());
        assertEquals("100086", info.get("currentUser").getAsString());
        call("exitGame", "{}", token);
    }
}
