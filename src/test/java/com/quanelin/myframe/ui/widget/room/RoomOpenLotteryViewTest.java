package com.quanelin.myframe.ui.widget.room;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The draw banner of a room (IM 101 act 4 of the room's own lottery). */
public class RoomOpenLotteryViewTest extends LotteryTestBase {
    /** The 六合彩 room: its draw shows with the special number after a "+". */
    @Test
    public void drawShowsInTheBannerWithTheSpecialNumberapart() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(3);
        waitForSecond(30, 50);  // an earlier draw's banner has gone by now
        waitForNextDraw(3);
        RoomOpenLotteryView banner = field(room, "roomOpenLotteryView");
        TextView name = field(banner, "tv_live_lotteryName");
        TextView issue = field(banner, "tv_live_periods");
        JsonObject drawn = null;
        for (int i = 0; i < 50; i++) {  // the push may come late, after an earlier draw's banner
            drawn = call("record", "{\"lotteryId\":1004,\"page_num\":1,\"page_size\":1}", token)
                    .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
            if (issue.getText().toString().equals(drawn.get("issue").getAsString() + "期")) break;
            run(200);
        }
        assertEquals("极速六合彩", name.getText().toString());
        assertEquals(drawn.get("issue").getAsString() + "期", issue.getText().toString());
        List<String> balls = new ArrayList<>(Arrays.asList(drawn.get("code").getAsString().split(" ")));
        balls.add(6, "+");
        assertEquals(balls, field(banner, "numberList"));
    }
}
