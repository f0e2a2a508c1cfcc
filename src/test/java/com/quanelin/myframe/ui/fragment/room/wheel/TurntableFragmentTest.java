package com.quanelin.myframe.ui.fragment.room.wheel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** G10: the turntable, opened from the room's 幸运转盘 plugin button. */
public class TurntableFragmentTest extends LotteryTestBase {
    /** A spin stops on the prize the server drew, which is paid and counted. */
    @Test
    public void spinStopsOnTheServersPrize() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(0);
        ((View) field(room, "fl_turntable_lotty")).performClick();
        run(2000);
        TurntableDialogFragment dialog = (TurntableDialogFragment) room.getSupportFragmentManager().findFragmentByTag("Dialog");
        TurntableFragment wheel = field(dialog, "turntableFragment");
        String times = ((TextView) field(wheel, "tv_last_times")).getText().toString();
        int left = Integer.parseInt(times.substring(times.indexOf(':') + 1));
        double before = balance();
        ((com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView) field(wheel, "wheelSurfView")).getmStart().performClick();
        run(8000);
        JsonObject won = call("getWheelhistory", "{\"wheelType\":0,\"page_num\":1,\"page_size\":1}", token)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        int prize = won.get("prize").getAsInt();
        assertEquals(prize == 0 ? won.get("name").getAsString() : "恭喜获得" + prize + "元的奖励", ShadowToast.getTextOfLatestToast());
        assertEquals("剩余抽奖次数:" + (left - 1), ((TextView) field(wheel, "tv_last_times")).getText().toString());
        assertEquals(before + prize, balance(), 0.001);
    }
}
