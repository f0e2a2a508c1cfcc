/*
 * Robolectric tests of the withdrawal screen and its three tabs (own withdrawal, bound methods,
 * wagering records), plus the history and bind screens it leads to. Before each test, newMember
 * resets the server's stored methods and password; open then signs in, saves a phone and opens the
 * screen from the Mine tab. The withdraw and pin helpers drive one attempt: withdraw types an
 * amount and taps the button, and pin fills the password popup that follows and returns its hint,
 * which tells a first-time password setup from a normal entry.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.testing.MineTestBase;
import com.quanelin.testing.MoneyTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WithdrawalActivityTest extends MoneyTestBase {

    /** A member with the shipped withdrawal methods and no withdrawal password yet. */
    @Before
    public void newMember() {
        // With both keys removed the server uses its default methods and has no password, so the
        // first withdrawal in a test goes through the password setup.
        server.state.remove("money.methods");
        server.state.remove("money.pass");
    }

    /** The withdrawal screen as the Mine tab opens it for a member with a bound phone. */
    private WithdrawalActivity open() throws Exception {
        signIn();
        // A non-empty phone is saved before the screen opens; withdrawalChecks blanks it later to
        // reach the bind-phone dialog.
        SPUtils.getInstance().put("phone", "13800000000");
        tapOnMineTab(R.id.mine_withdrawal);
        // next() hands back the activity the Mine tab click started; the idle lets its first loads
        // finish before any view is read.
        WithdrawalActivity screen = (WithdrawalActivity) next();
        idle(1500);
        return screen;
    }

    private static void withdraw(View self, String money) {
        ((EditText) self.findViewById(R.id.withidrawal_money)).setText(money);
        click(self.findViewById(R.id.btn_withdrawal));
    }

    /** Types the PIN into the password popup and confirms; returns the popup's hint. */
    private static String pin(String pwd) {
        View pop = popup();
        // The hint is read before the PIN is entered, so it reflects the mode the popup opened in.
        String hint = text(pop, R.id.tv_pwd);
        ((EditText) pop.findViewById(R.id.txt_pin_entry)).setText(pwd);
        click(pop.findViewById(R.id.know));
        idle(1500);
        return hint;
    }

    /**
     * The balances show; the first withdrawal sets the password, the next one sends the
     * amount to the default method; the wallet drops and the history lists it.
     */
    @Test
    public void firstWithdrawalSetsPasswordThenWithdraws() throws Exception {
        WithdrawalActivity screen = open();
        double before = balance();
        View self = shown(screen, WithdrawalSelfFragment.class).getView();
        // The balance label is expected with two decimals, e.g. 1234.5 as 1234.50.
        assertEquals(String.format("%.2f", before), text(self, R.id.account_money));
        assertEquals("尾号0123", text(row(self, R.id.recycler, 0), R.id.card_num));
        withdraw(self, "100");
        // With no password stored, the first attempt only sets the password: the setup hint shows
        // and the balance stays the same.
        assertEquals("提示：请设置并牢记您的提现密码箱密码", pin("135790"));
        assertEquals("设置成功", toast());
        assertEquals(before, balance(), 0.001);
        withdraw(self, "100");
        // The second attempt gets the entry hint and, with the same PIN, goes through and takes
        // 100 off the balance.
        assertEquals("提示：请输入您的提现密码箱密码", pin("135790"));
        assertEquals("提现申请已提交，金额100元", text(popup(), R.id.msg_tixian));
        assertEquals(before - 100, balance(), 0.001);
        click(screen.findViewById(R.id.head_right));
        WithdrawalDetailActivity history = (WithdrawalDetailActivity) next();
        idle(1500);
        // The new request is expected as the first history row, still pending review.
        View first = row(history.getWindow().getDecorView(), R.id.recycler_withdrawl_detail, 0);
        assertEquals("审核中", text(first, R.id.recharge_status));
        assertEquals("中国工商银行", text(first, R.id.zhuanzhang));
    }

    /** The screen's checks, in order: amount, method, whole number, bound phone; then the server's: password, balance. */
    @Test
    public void withdrawalChecks() throws Exception {
        // Storing a password up front skips the setup step, so every pin call here is checked
        // against 135790.
        server.state.put("money.pass", "135790");
        WithdrawalActivity screen = open();
        View self = shown(screen, WithdrawalSelfFragment.class).getView();
        withdraw(self, "");
        assertEquals("请输入提现金额", toast());
        withdraw(self, "10.5");
        assertEquals("请输入整数金额", toast());
        withdraw(self, "100");
        pin("111111");
        assertEquals("提现密码错误", toast());
        // The cast truncates the balance before adding one, so the amount is a whole number just
        // above it: a balance of 1234.56 gives 1235.
        withdraw(self, String.valueOf((long) balance() + 1));
        pin("135790");
        assertEquals("可用余额不足", toast());
        // Blanking the saved phone makes the next attempt stop at the screen's phone check, which
        // shows a dialog offering to bind a phone.
        SPUtils.getInstance().put("phone", "");
        withdraw(self, "100");
        Dialog guest = ShadowDialog.getLatestDialog();
        assertTrue(guest.isShowing());
        // The dialog's texts are passed as the failure message, so a mismatch shows what the
        // dialog did say.
        assertTrue(texts(guest.getWindow().getDecorView()).toString(), texts(guest.getWindow().getDecorView()).contains("前往绑定"));
    }

    /** With no method bound the screen stops at the method check. */
    @Test
    public void withdrawalNeedsAMethod() throws Exception {
        // The server's usual methods reply has its resultList replaced with an empty array and is
        // stored as money.methods, so the screen opens with no method bound.
        JsonObject none = server.dataJson("getBindManager").getAsJsonObject("data");
        none.add("resultList", new com.google.gson.JsonArray());
        server.state.put("money.methods", none);
        WithdrawalActivity screen = open();
        View self = shown(screen, WithdrawalSelfFragment.class).getView();
        withdraw(self, "100");
        assertEquals("请选择提现方式", toast());
    }

    /** The methods page lists the bound cards; one is unbound; a card bound in BindCardActivity shows in the list. */
    @Test
    public void methodsUnbindAndBindCard() throws Exception {
        WithdrawalActivity screen = open();
        // tab is a static helper of MineTestBase, called by class name because this test extends
        // MoneyTestBase.
        MineTestBase.tab(screen, 1);
        View cards = shown(screen, WithdrawalCardFragment.class).getView();
        assertEquals(2, rows(cards, R.id.recycler));
        // Unbinding the second card should leave one row.
        click(row(cards, R.id.recycler, 1).findViewById(R.id.init_account));
        idle(1500);
        assertEquals("解除绑定成功", toast());
        assertEquals(1, rows(cards, R.id.recycler));
        click(cards.findViewById(R.id.bing_card));
        BindCardActivity bind = (BindCardActivity) next();
        idle(1500);
        ((EditText) bind.findViewById(R.id.bank_name)).setText("幸运星");
        click(bind.findViewById(R.id.bank_choose));
        idle(300);
        // The bank picker opens as a dialog; row 1 of its list is the bank asserted on the next
        // line.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_card).getRootView(), R.id.recycler_card, 1));
        assertEquals("中国建设银行", text(bind.getWindow().getDecorView(), R.id.bank_choose));
        ((EditText) bind.findViewById(R.id.bank_card)).setText("6217000099998888");
        ((EditText) bind.findViewById(R.id.bank_address)).setText("上海分行");
        click(bind.findViewById(R.id.bing_card));
        idle(1500);
        assertEquals("绑定成功", toast());
        // A successful bind closes the bind screen.
        assertTrue(bind.isFinishing());
        // A new withdrawal screen is started so its list loads fresh; the new card sits at row 1
        // after the one card left and shows the last four digits of its number.
        WithdrawalActivity again = (WithdrawalActivity) start(WithdrawalActivity.class);
        idle(1500);
        View self = shown(again, WithdrawalSelfFragment.class).getView();
        assertEquals("尾号8888", text(row(self, R.id.recycler, 1), R.id.card_num));
        assertEquals("中国建设银行", text(row(self, R.id.recycler, 1), R.id.card_name));
    }

    /** GoPay opens with the bank id the methods reply names and is bound as a method; Alipay binds too. */
    @Test
    public void bindGoPayAndAlipay() throws Exception {
        WithdrawalActivity screen = open();
        MineTestBase.tab(screen, 1);
        View cards = shown(screen, WithdrawalCardFragment.class).getView();
        click(cards.findViewById(R.id.bing_okpay));
        // The OkPay launch is read from the started intent; 0 as the default makes a missing extra
        // fail the check.
        assertEquals(902, shadowOf(screen).getNextStartedActivity().getIntExtra("okpayBankId", 0));
        click(cards.findViewById(R.id.bing_gopay));
        BindGoPayActivity gopay = (BindGoPayActivity) next();
        ((EditText) gopay.findViewById(R.id.wallet_name)).setText("幸运星");
        ((EditText) gopay.findViewById(R.id.wallet_account)).setText("081234567890");
        click(gopay.findViewById(R.id.bing_wallet));
        idle(1500);
        assertTrue(gopay.isFinishing());
        // The Alipay screen is started directly; its first tap, with only the name filled, is
        // refused for the missing account.
        BindAlipayAcitivity ali = start(BindAlipayAcitivity.class);
        ((EditText) ali.findViewById(R.id.ali_name)).setText("幸运星");
        click(ali.findViewById(R.id.bing_alipay));
        assertEquals("请输入绑定的支付宝账号", toast());
        ((EditText) ali.findViewById(R.id.ali_account)).setText("lucky@alipay.example");
        click(ali.findViewById(R.id.bing_alipay));
        idle(1500);
        assertEquals("绑定成功", toast());
        // The methods reply is matched as compact JSON text, as Gson's toString writes it, so both
        // new methods must be stored on the server and not only shown.
        String methods = call("getBindManager", "{}", token).toString();
        assertTrue(methods, methods.contains("\"bank_name\":\"GoPay\""));
        assertTrue(methods, methods.contains("\"bank_name\":\"支付宝\""));
    }

    /** The wagering tab lists each recharge's required and done wagering. */
    @Test
    public void flowRecordsShowWagering() throws Exception {
        WithdrawalActivity screen = open();
        MineTestBase.tab(screen, 2);
        View flows = shown(screen, WithdrawalDetailsFragment.class).getView();
        assertEquals(4, rows(flows, R.id.recycler_detail));
        View first = row(flows, R.id.recycler_detail, 0);
        assertEquals("200.00", text(first, R.id.tv_dmxq));
        assertEquals("260.50", text(first, R.id.tv_sjdm));
    }

    /** The header link opens the withdrawal history. */
    @Test
    public void historyListsWithdrawals() throws Exception {
        WithdrawalActivity screen = open();
        click(screen.findViewById(R.id.head_right));
        WithdrawalDetailActivity history = (WithdrawalDetailActivity) next();
        idle(1500);
        View list = history.getWindow().getDecorView();
        // The last row is reached by the row count minus one and is expected to be a refused
        // withdrawal of 500.00.
        View last = row(list, R.id.recycler_withdrawl_detail, rows(list, R.id.recycler_withdrawl_detail) - 1);
        assertEquals("TX202612070002", text(last, R.id.bianhao));
        assertEquals("已拒绝", text(last, R.id.recharge_status));
        assertEquals("500.00", text(last, R.id.tv_money));
    }
}
