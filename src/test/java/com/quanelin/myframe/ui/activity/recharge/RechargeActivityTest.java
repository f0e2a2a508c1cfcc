/*
 * Tests the recharge hub, opened from the Mine tab, and the page of each recharge type against the
 * test server. The types covered are the online channel, agent, USDT, bank transfer and VIPPay,
 * plus the recharge history. hub signs in and picks a type by its row in recycler_style. page
 * returns the shown fragment's view. Many tests read the balance before and after to check that
 * opening a payment page or submitting a transfer for review credits nothing. Activities the hub
 * starts are read from Robolectric's shadow rather than run, except VIPPayActivity, which is
 * started from the captured intent.
 */
package com.quanelin.myframe.ui.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.MoneyTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class RechargeActivityTest extends MoneyTestBase {

    /** The recharge hub as the Mine tab's recharge button opens it, on the type at position. */
    private RechargeActivity hub(int type) throws Exception {
        // Signs in and taps recharge on the Mine tab, then clicks the row at type. The idles let
        // the type list and then the chosen page load. As used here, rows 0, 2, 3, 4 and 5 open
        // the online, agent, USDT, bank-transfer and VIPPay pages.
        signIn();
        tapOnMineTab(R.id.mine_recharge);
        RechargeActivity hub = (RechargeActivity) next();
        idle(1500);
        click(row(hub.getWindow().getDecorView(), R.id.recycler_style, type));
        idle(1500);
        return hub;
    }

    /**
     * Returns the view of the shown fragment of the given class.
     */
    private static View page(RechargeActivity hub, Class<? extends Fragment> type) {
        return shown(hub, type).getView();
    }

    /** The hub lists the server's recharge types and each opens its own page; the header opens the market. */
    @Test
    public void hubListsTypesAndOpensTheirPages() throws Exception {
        RechargeActivity hub = hub(0);
        List<String> texts = AppHost.texts(hub);
        // The full text list is the failure message, so a missing type shows what was on screen
        // instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("支付宝", "代理充值", "USDT", "银行转账", "VIPPay", "支付宝A")));
        click(row(hub.getWindow().getDecorView(), R.id.recycler_style, 4));
        idle(1000);
        assertEquals("中国工商银行", text(page(hub, UnlineFragment.class), R.id.bank_name));
        click(hub.findViewById(R.id.head_right));
        // The market is only checked as the next started intent; it is not launched.
        assertEquals(MarketActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** A channel and amount give a payment address opened outside the app; paying nothing, the balance stays. */
    @Test
    public void onlineRechargeOpensTheUnpaidPaymentAddress() throws Exception {
        RechargeActivity hub = hub(0);
        double before = balance();
        View online = page(hub, OnlineFragment.class);
        // Row 1 of the preset amounts fills in 200.
        click(row(online, R.id.recycler_money, 1));
        assertEquals("200", text(online, R.id.et_money));
        click(online.findViewById(R.id.btn_charge));
        idle(1500);
        Intent pay = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The address must lie under the test server's pay path, so the request below reaches it.
        assertTrue(pay.getDataString(), pay.getDataString().startsWith(server.baseUrl() + "/pay/CZ"));
        // The browser opens the address: nothing is paid.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(pay.getDataString()).build()).execute().close();
        // Loading the address without paying must leave the balance as it was.
        assertEquals(before, balance(), 0.001);
    }

    /** Amount rules of the online page: empty or zero is refused before any request; the server's range refusal is shown. */
    @Test
    public void onlineAmountChecks() throws Exception {
        RechargeActivity hub = hub(0);
        View online = page(hub, OnlineFragment.class);
        click(online.findViewById(R.id.btn_charge));
        assertEquals("请输入正确金额", toast());
        ((EditText) online.findViewById(R.id.et_money)).setText("0");
        // An empty field, "0" and "." all get the same toast with no idle, so they are refused
        // before any request.
        click(online.findViewById(R.id.btn_charge));
        assertEquals("请输入正确金额", toast());
        ((EditText) online.findViewById(R.id.et_money)).setText(".");
        click(online.findViewById(R.id.btn_charge));
        assertEquals("请输入正确金额", toast());
        ((EditText) online.findViewById(R.id.et_money)).setText("10");
        // 10 passes the local check, but the server refuses it as out of range. The server's
        // message is shown and no payment page starts.
        click(online.findViewById(R.id.btn_charge));
        idle(1500);
        assertEquals("单笔充值金额为50-5000元", toast());
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
    }

    /** An agent's WeChat is copied (its app absent here), and the chat button opens the agent's page. */
    @Test
    public void agentRechargeCopiesAndOpensChat() throws Exception {
        // Row 2 is the agent page, which lists three agents.
        RechargeActivity hub = hub(2);
        View person = page(hub, PersonFragment.class);
        assertEquals(3, rows(person, R.id.recycler_line));
        // The WeChat button copies the agent's id and opens a dialog naming it.
        click(row(person, R.id.recycler_line, 0).findViewById(R.id.btn_wx));
        idle(500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已复制agent_wang", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds just the id, without the dialog's wording.
        assertEquals("agent_wang", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button tries to open the chat app, which is not installed under the test,
        // so a toast explains.
        assertEquals("本机未安装应用", toast());
        // The chat button opens CustomerWebViewActivity with the agent's page in the custom_url
        // extra.
        click(row(person, R.id.recycler_line, 0).findViewById(R.id.btn_zx));
        Intent chat = shadowOf(hub).getNextStartedActivity();
        assertEquals(CustomerWebViewActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/agent/1", chat.getStringExtra("custom_url"));
    }

    /** The USDT page draws the chosen channel's address as a QR code and submits a transfer for review. */
    @Test
    public void usdtShowsAddressQrAndSubmits() throws Exception {
        RechargeActivity hub = hub(3);
        View usdt = page(hub, USDTFragment.class);
        // Row 1 of the channels is chosen, and its address fills tv_address.
        click(row(usdt, R.id.recycler_qudao, 1));
        String address = "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed";
        assertEquals(address, text(usdt, R.id.tv_address));
        // The QR image is read back as pixels and decoded with ZXing, to prove it encodes exactly
        // the shown address.
        android.graphics.Bitmap qr = ((BitmapDrawable) ((ImageView) usdt.findViewById(R.id.usdt_ewm)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(address, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        ((EditText) usdt.findViewById(R.id.usdt_money)).setText("10");
        // Typing 10 must update the line giving the final amount credited, which starts with
        // 70.50.
        assertTrue(text(usdt, R.id.huilv), text(usdt, R.id.huilv).startsWith("最终充值到账金额为：70.50"));
        ((EditText) usdt.findViewById(R.id.et_id)).setText("tx-9f 00");
        // The transaction id field drops the dash and the space as they are typed, so "tx-9f 00"
        // shows as "tx9f00".
        assertEquals("tx9f00", text(usdt, R.id.et_id));
        double before = balance();
        click(usdt.findViewById(R.id.btn_charge));
        idle(1500);
        View tip = popup();
        assertTrue(text(tip, R.id.content_tip).startsWith("成功付款后"));
        // Submitting only puts the transfer up for review, so the balance does not change.
        assertEquals(before, balance(), 0.001);
    }

    /** The offline transfer shows the chosen receiving account and sends the depositor's name and amount. */
    @Test
    public void offlineTransferSubmitsForReview() throws Exception {
        RechargeActivity hub = hub(4);
        View unline = page(hub, UnlineFragment.class);
        // Row 2 of the receiving accounts is chosen, and its account number shows.
        click(row(unline, R.id.recycler_bank, 2));
        assertEquals("6225880155667788", text(unline, R.id.bank_account));
        ((EditText) unline.findViewById(R.id.et_money)).setText("300");
        click(unline.findViewById(R.id.btn_charge));
        // An amount with no depositor name is refused before any request.
        assertEquals("请输入存款人姓名", toast());
        ((EditText) unline.findViewById(R.id.et_name)).setText("张三");
        click(unline.findViewById(R.id.btn_charge));
        idle(1500);
        View tip = popup();
        assertTrue(text(tip, R.id.content_tip).startsWith("转账信息已提交"));
        // After a successful submit, the amount field is cleared.
        assertEquals("", text(unline, R.id.et_money));
        // The server's first page of recharge_type 1 history must hold the 300 just sent, still
        // under review.
        String rows = call("getRechargeDetail", "{\"recharge_type\":1,\"page_num\":1,\"page_size\":15}", token).toString();
        assertTrue(rows, rows.contains("\"recharge_money\":\"300\",\"remark\":\"审核中\""));
    }

    /** VIPPay shows the wallet balance, and a deposit opens its payment page in VIPPayActivity, paying nothing. */
    @Test
    public void vipPayDepositOpensWalletPage() throws Exception {
        RechargeActivity hub = hub(5);
        View vip = page(hub, VIPPayFragment.class);
        assertEquals("356.5", text(vip, R.id.txtBal));
        double before = balance();
        ((EditText) vip.findViewById(R.id.et_money)).setText("88");
        // The deposit of 88 should open a payment page, not change the balance.
        click(vip.findViewById(R.id.btn_charge));
        idle(1500);
        Intent page = shadowOf(hub).getNextStartedActivity();
        assertEquals(VIPPayActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("custom_url"), page.getStringExtra("custom_url").startsWith(server.baseUrl() + "/vippay/pay/VP"));
        // start runs VIPPayActivity from the captured intent, which must come up without failing.
        assertNotNull(start(VIPPayActivity.class, page));
        assertEquals(before, balance(), 0.001);
    }

    /** The history's online tab lists online recharges, newest first, including an unpaid order just placed. */
    @Test
    public void historyListsOnlineAndOfflineRecords() throws Exception {
        signIn();
        // An online order of 123 is placed straight on the server before the history opens, so it
        // is the newest and still unpaid.
        call("postOnline", "{\"money\":123,\"payChannelId\":101}", token);
        tapOnMineTab(R.id.mine_czkl);
        RechargeDetailActivity history = (RechargeDetailActivity) next();
        idle(1500);
        View online = shown(history, OnlineRechargeFragment.class).getView();
        View first = row(online, R.id.recycler, 0);
        // The first row carries the unpaid status.
        assertEquals("待支付", text(first, R.id.recharge_status));
        assertTrue(text(first, R.id.tv_money), text(first, R.id.tv_money).startsWith("123"));
        // Both the online and the offline order numbers must be among the screen texts.
        assertTrue(AppHost.texts(history).toString(), AppHost.texts(history).contains("CZ202612150001"));
        assertTrue(AppHost.texts(history).toString(), AppHost.texts(history).contains("XX202612130002"));
    }
}
