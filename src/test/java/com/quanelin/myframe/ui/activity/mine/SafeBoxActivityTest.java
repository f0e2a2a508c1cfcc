/*
 * Tests the safe box opened from the Mine tab after its PIN popup accepts the password. openBox
 * sets the box field, and page and every read of the activity's views rely on it, so each test
 * calls openBox first. Balances are read from the server before each action, so the checks are
 * differences. Values shown on screen are compared with CommonUtil.double2Str of the expected
 * number.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.MineTestBase;

import org.junit.Test;

public class SafeBoxActivityTest extends MineTestBase {
    /**
     * Set only by openBox and read by page and the text checks.
     */
    private SafeBoxActivity box;

    /** The box as the Mine tab opens it once its password is accepted. */
    private SafeBoxActivity openBox() throws Exception {
        // The password is stored in the server state before the Mine tab opens, so the PIN typed
        // below matches it.
        server.state.put("mine.boxpass", "123456");
        openMine();
        tap(R.id.mine_bxx);
        View pop = popup();
        ((EditText) pop.findViewById(R.id.txt_pin_entry)).setText("123456");
        tap(pop.findViewById(R.id.know));
        // AppHost.next waits up to 3000 ms for the activity the accepted PIN starts.
        box = (SafeBoxActivity) AppHost.next(3000);
        idle(1000);
        return box;
    }

    /**
     * Switches to the tab at position, then returns the view of the fragment of that type.
     */
    private View page(int position, Class<? extends Fragment> type) {
        tab(box, position);
        return page(box, type);
    }

    /**
     * The server's box balance, or 0.0 when the state has no "mine.box" entry yet.
     */
    private double box() {
        return (Double) server.state.getOrDefault("mine.box", 0.0);
    }

    /** Putting in and taking out move both balances, on screen and on the server; the detail lists the transfers. */
    @Test
    public void putInTakeOutAndDetail() throws Exception {
        openBox();
        double wallet = user().get("total_account").getAsDouble();
        double inBox = box();
        View into = page(0, SafeIntoFragment.class);
        ((EditText) into.findViewById(R.id.et_money)).setText("100");
        tap(into.findViewById(R.id.btn_into));
        idle(1000);
        // Putting in 100 moves money from the wallet to the box. With wallet 500 and box 0, the
        // screen then shows 400 and 100.
        assertEquals(CommonUtil.double2Str(wallet - 100), text(box, R.id.tv_total_account));
        assertEquals(CommonUtil.double2Str(inBox + 100), text(into, R.id.in_boxye));
        assertEquals(wallet - 100, user().get("total_account").getAsDouble(), 0.001);

        View out = page(1, SafeOutFragment.class);
        assertEquals(CommonUtil.double2Str(inBox + 100), text(out, R.id.out_boxye));
        ((EditText) out.findViewById(R.id.et_money)).setText("30");
        tap(out.findViewById(R.id.btn_out));
        idle(1000);
        // Taking out 30 leaves the box 70 above its start and the wallet 70 below its start.
        assertEquals(CommonUtil.double2Str(inBox + 70), text(box, R.id.tv_box_account));
        assertEquals(wallet - 70, user().get("total_account").getAsDouble(), 0.001);
        assertEquals(inBox + 70, box(), 0.001);

        View detail = page(2, SafeDetailFragment.class);
        // Row 0 of the detail list is the newest transfer, the take-out of 30. Row 1 is the
        // earlier put-in of 100.
        View last = row(detail, R.id.recycler_detail, 0);
        assertEquals("保险箱转出", text(last, R.id.tv_status));
        assertEquals("-30.00", text(last, R.id.jine));
        assertEquals("+100.00", text(row(detail, R.id.recycler_detail, 1), R.id.jine));
    }

    /** Taking out more than the box holds is refused: balances stay and the amount stays typed in. */
    @Test
    public void takingOutMoreThanTheBoxHoldsIsRefused() throws Exception {
        openBox();
        double wallet = user().get("total_account").getAsDouble();
        double inBox = box();
        View out = page(1, SafeOutFragment.class);
        // The cast drops any fraction, so the amount is always above the box. A box of 70.5 gives
        // "71".
        String tooMuch = String.valueOf((long) inBox + 1);
        ((EditText) out.findViewById(R.id.et_money)).setText(tooMuch);
        tap(out.findViewById(R.id.btn_out));
        idle(1000);
        assertEquals("保险箱余额不足", toast());
        // The refused amount stays in the field so it can be corrected.
        assertEquals(tooMuch, text(out, R.id.et_money));
        assertEquals(CommonUtil.double2Str(inBox), text(box, R.id.tv_box_account));
        assertEquals(wallet, user().get("total_account").getAsDouble(), 0.001);
        ((EditText) out.findViewById(R.id.et_money)).setText(".");
        // A lone dot is no number. The toast is checked without idling, so the refusal must come
        // without waiting for a request.
        tap(out.findViewById(R.id.btn_out));
        assertEquals("请输入金额", toast());
        assertEquals(CommonUtil.double2Str(inBox), text(box, R.id.tv_box_account));
    }
}
