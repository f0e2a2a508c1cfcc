/*
 * Drives the room's lucky-wheel plugin. It checks a spin against the server's win history, the
 * records sheet and its tabs, the records coming back after a save and restore, and the plugin
 * list's skin and first-recharge entries. Views and fragments are reached by field name through
 * the field helper. Sheets are found by the fragment tag Dialog, first in the room's fragment
 * manager and then in the wheel's child fragment manager. Because records looks inside wheel, and
 * wheel looks inside the room's sheet, the wheel sheet must already be open when records is
 * called.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.dialog.RoomCreaterlotteryDialog;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The turntable, opened from the room's 幸运转盘 plugin button. */
public class TurntableFragmentTest extends LotteryTestBase {
    /** A spin stops on the prize the server drew, which is paid and counted. */
    @Test
    public void spinStopsOnTheServersPrize() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(0);
        // Tapping the wheel button and waiting 2 s opens the sheet tagged Dialog, which holds the
        // wheel fragment.
        tap(field(room, "fl_turntable_lotty"));
        run(2000);
        TurntableDialogFragment dialog = (TurntableDialogFragment) room.getSupportFragmentManager().findFragmentByTag("Dialog");
        TurntableFragment wheel = field(dialog, "turntableFragment");
        String times = ((TextView) field(wheel, "tv_last_times")).getText().toString();
        // The spins left are the number after the colon; a label ending in :3 gives 3.
        int left = Integer.parseInt(times.substring(times.indexOf(':') + 1));
        // The balance is read before the spin, so the prize can be checked as the difference.
        double before = balance();
        tap(((com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView) field(wheel, "wheelSurfView")).getmStart());
        // The 8 s wait lets the wheel stop and the prize toast and balance arrive.
        run(8000);
        // The newest history entry (page 1, size 1) is this spin. A prize of 0 means the toast
        // shows the prize's name; otherwise it shows the amount, so prize 20 gives 恭喜获得20元的奖励.
        JsonObject won = call("getWheelhistory", "{\"wheelType\":0,\"page_num\":1,\"page_size\":1}", token)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        int prize = won.get("prize").getAsInt();
        assertEquals(prize == 0 ? won.get("name").getAsString() : "恭喜获得" + prize + "元的奖励", ShadowToast.getTextOfLatestToast());
        // One spin uses one chance, so 3 left becomes 2.
        assertEquals("剩余抽奖次数:" + (left - 1), ((TextView) field(wheel, "tv_last_times")).getText().toString());
        assertEquals(before + prize, balance(), 0.001);
    }

    /** The wheel's records: 中奖明细 lists the money won, 我的皮肤 the skins, 奖品 the wheel's prizes. */
    @Test
    public void recordsListWinsSkinsAndPrizes() throws Exception {
        View records = records(openRecords());
        List<String> wanted = List.of("2024-05-03 19:05:11", "20元", "星河皮肤", "已领取", "烈焰皮肤", "未领取");
        // Polls in 200 ms steps for up to 10 s until every wanted text is shown, since the records
        // load after the sheet opens; the assert below then lists what was shown.
        for (long end = System.currentTimeMillis() + 10000; !texts(records).containsAll(wanted) && System.currentTimeMillis() < end; ) {
            run(200);
        }
        assertTrue(texts(records).toString(), texts(records).containsAll(wanted));
        // clickTab itself waits 1500 ms, so the prize text can be read right after the switch.
        clickTab(records, "奖品");
        String prizes = ((TextView) records.findViewById(R.id.tv_prizes)).getText().toString();
        assertTrue(prizes, prizes.contains("奖池:8888.88") && prizes.contains("100元  100元"));
    }

    /** Restored after the app's process was ended, the open records' skin tab still lists the skins. */
    @Test
    public void recordsComeBackWithTheirSkinTabAfterARestart() throws Exception {
        // restart pauses, saves, stops and destroys the room and builds a new one from the saved
        // state, so the records sheet must come back from that state and not from a new tap.
        RoomMainActivity restored = restart(openRecords());
        run(3000);
        View records = records(restored);
        clickTab(records, "我的皮肤");
        assertTrue(texts(records).toString(), texts(records).containsAll(List.of("星河皮肤", "樱花皮肤")));
    }

    /** The plugin list's 转盘皮肤 (type 3) lists the skins won; 首充礼包 (type 4) leads to recharge. */
    @Test
    public void skinAndFirstRechargePluginsOpenTheirPages() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(0);
        pickPlugin(room, "转盘皮肤");
        TurntableDialogFragment skins = (TurntableDialogFragment) room.getSupportFragmentManager().findFragmentByTag("Dialog");
        // The skin list holds skins and their claim states only, with no money row such as 20元.
        List<String> rows = rows(field(field(skins, "skinFragment"), "recycler"));
        assertTrue(rows.toString(), rows.containsAll(List.of("星河皮肤", "已领取", "樱花皮肤", "未领取")));
        assertFalse(rows.toString(), rows.contains("20元"));
        // The skin sheet is dismissed and given 500 ms to go, so the next sheet found under the
        // same Dialog tag is the offer.
        skins.dismiss();
        run(500);
        pickPlugin(room, "首充礼包");
        FirstRechargeFragment offer = (FirstRechargeFragment) room.getSupportFragmentManager().findFragmentByTag("Dialog");
        tap(offer.getView().findViewById(R.id.tv_go_recharge));
        run(500);
        assertEquals(RechargeActivity.class.getName(), Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        // The offer sheet must be gone once it has sent the member to recharge.
        assertFalse(offer.isAdded());
    }

    /** Opens the room's wheel and its records, as a member taps them. */
    private RoomMainActivity openRecords() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(0);
        tap(field(room, "fl_turntable_lotty"));
        run(2000);
        tap(field(wheel(room), "zpDetail"));
        run(1000);
        return room;
    }

    /** The wheel in the room's wheel sheet. */
    private static TurntableFragment wheel(RoomMainActivity room) {
        // Takes the first child fragment of the room's Dialog sheet as the wheel; this throws if
        // the sheet is not open.
        return (TurntableFragment) room.getSupportFragmentManager().findFragmentByTag("Dialog")
                .getChildFragmentManager().getFragments().get(0);
    }

    /** The wheel's records sheet in the room. */
    private static View records(RoomMainActivity room) {
        // The records sheet is also tagged Dialog, but it lives in the wheel's child fragment
        // manager, so it does not clash with the room's sheet.
        return wheel(room).getChildFragmentManager().findFragmentByTag("Dialog").getView();
    }

    private static void pickPlugin(RoomMainActivity room, String name) throws Exception {
        tap(field(room, "iv_room_plug_in"));
        run(1000);
        RoomCreaterlotteryDialog plugins = field(room, "mlotteryDialog");
        // The plugin's position is the index of its name among the grid's row texts; an unknown
        // name gives -1.
        clickRow(field(plugins, "gv_content"), rows(field(plugins, "gv_content")).indexOf(name));
        run(1500);
    }

    /**
     * Taps every tab whose text equals title, then waits 1500 ms once; if no tab matches, nothing
     * is tapped.
     */
    private static void clickTab(View root, String title) {
        com.google.android.material.tabs.TabLayout tabs = root.findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) tap(tabs.getTabAt(i).view);
        }
        run(1500);
    }
}
