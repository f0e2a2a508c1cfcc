/*
 * Reaches the baccarat table from the first hot-game cell and opens the chip chooser of its
 * betting strip. It picks six chips, checks that a seventh is refused with a toast, and confirms.
 * It then reads the strip's chips, their order, the row count and the selected chip.
 */
package com.quanelin.myframe.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.LotteryTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Choosing the six chips of the betting strip from assets/chip.json. */
public class CommonGameBettingViewTest extends LotteryTestBase {
    @Test
    public void sixChipsAreChosenAndASeventhIsRefused() throws Exception {
        signIn();
        MainActivity main = reachMain();
        run(2000);
        // Cell 0 of the hot-game menu starts the baccarat table, which AppHost.reach waits up to
        // 5000 ms for.
        clickRow(main.findViewById(com.norratia.hjhsstwo.R.id.recycler_lottery_menu), 0);
        GameBaccaratActivity table = AppHost.reach(GameBaccaratActivity.class, 5000);
        run(1000);
        CommonGameBettingView strip = field(table, "commonGameBettingView");
        tap(field(strip, "tv_choose_chip"));
        run(500);
        BottomSheetDialog sheet = field(strip, "chooseChipBottomSheetDialog");
        RecyclerView choices = sheet.findViewById(com.norratia.hjhsstwo.R.id.xChooseChipRecyclerView);
        // The rows the chooser returns are not used here; the call only comes before the clicks.
        rows(choices);
        // 500, 20, 1000, 5, 200, 50 in any order; a seventh is refused.
        for (int position : new int[]{7, 3, 8, 1, 6, 4}) clickRow(choices, position);
        // Position 0 is not among the six already chosen, so it counts as a seventh.
        clickRow(choices, 0);
        assertEquals("最多选择6个筹码", ShadowToast.getTextOfLatestToast());
        tap(sheet.findViewById(com.norratia.hjhsstwo.R.id.tv_edit_chip));
        run(500);
        // The strip shows the six chips (images of their amounts), smallest first and chosen.
        List<Integer> chips = new java.util.ArrayList<>();
        for (com.quanelin.myframe.bean.ChipBean chip : (List<com.quanelin.myframe.bean.ChipBean>) field(strip, "chipBeans")) chips.add(chip.getChipAmount());
        // Whatever order they were clicked in, the strip holds the chips in ascending order, and
        // betChip is the smallest, 5.
        assertEquals(List.of(5, 20, 50, 200, 500, 1000), chips);
        assertEquals(6, ((RecyclerView) field(strip, "xChipRecyclerView")).getAdapter().getItemCount());
        assertEquals(5, strip.betChip);
    }
}
