/*
 * Robolectric tests of the room's game picker dialog. The first test opens it from the game
 * button, checks that five named lotteries are listed, picks 幸运飞艇, and checks that the lottery
 * dialog shows that name and its first method. The second test opens the turntable from its button
 * as a fragment tagged "Dialog" and dismisses it. It then opens the plugin list, checks its exact
 * entries and order, and checks that the second entry starts DreamLotteryActivity.
 */
package com.quanelin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDialogFragment;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

/** The room's game picker (lotteryList) and its plugin buttons. */
public class RoomCreaterlotteryDialogTest extends LotteryTestBase {
    @Test
    public void pickerListsTheLotteriesAndOpensThePickedOne() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(0);
        tap(field(room, "iv_room_game"));
        run(1500);
        // Read from the room only after the tap, so the dialog checked is whatever the room holds
        // once the picker has opened.
        RoomCreaterlotteryDialog picker = field(room, "mlotteryDialog");
        RecyclerView grid = field(picker, "gv_content");
        List<String> names = rows(grid);
        assertTrue(names.toString(), names.containsAll(List.of("极速时时彩", "极速快三", "幸运飞艇", "极速六合彩", "百家乐")));
        // The row is chosen by name rather than by position, so a change in list order does not
        // break this test.
        clickRow(grid, names.indexOf("幸运飞艇"));
        run(1500);
        // mLotteryDialog is a static field of RoomMainActivity, read through the class rather than
        // through the room.
        LotteryDialog lottery = RoomMainActivity.mLotteryDialog;
        assertEquals("幸运飞艇", ((android.widget.TextView) field(lottery, "tv_lotteryName")).getText().toString());
        assertEquals("冠军", ((android.widget.TextView) field(lottery, "tv_lotteryName1")).getText().toString());
    }

    /**
     * The plugin buttons: 幸运转盘 (type 2) opens the turntable; the plugin list (all but the room's
     * lottery) opens 卡牌夺宝 (type 6) as the card lottery screen.
     */
    @Test
    public void pluginButtonsOpenTheirGames() throws Exception {
        signIn();
        RoomMainActivity room = openRoom(0);
        assertEquals("幸运转盘", ((android.widget.TextView) field(room, "tv_turntable_lotty_name")).getText().toString());
        tap(field(room, "fl_turntable_lotty"));
        run(1500);
        // Looked up by its fragment tag and then checked for the turntable type, so any other
        // fragment under that tag fails the test.
        Fragment turntable = room.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(String.valueOf(turntable), turntable instanceof TurntableDialogFragment);

        ((TurntableDialogFragment) turntable).dismiss();
        run(500);
        tap(field(room, "iv_room_plug_in"));
        run(1000);
        RoomCreaterlotteryDialog plugins = field(room, "mlotteryDialog");
        List<String> names = rows(field(plugins, "gv_content"));
        // The exact list and order are asserted because the click below depends on the second
        // entry being at index 1.
        assertEquals(List.of("幸运转盘", "卡牌夺宝", "网页游戏", "转盘皮肤", "首充礼包"), names);
        clickRow(field(plugins, "gv_content"), 1);
        // Robolectric records the intents an activity starts; the next one must name
        // DreamLotteryActivity as its target class.
        assertEquals(DreamLotteryActivity.class.getName(),
                Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }
}
