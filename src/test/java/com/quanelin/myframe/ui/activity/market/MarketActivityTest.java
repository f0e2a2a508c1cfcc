package com.quanelin.myframe.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;
import com.quanelin.testing.MineTestBase;
import com.quanelin.testing.MoneyTestBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MarketActivityTest extends MoneyTestBase {

    /** The shipped market, and the member's shipped withdrawal methods. */
    @Before
    public void shippedMarket() {
        server.state.remove("money.market");
        server.state.remove("money.methods");
    }

    /** The market as the recharge hub's header link opens it, from the Mine tab. */
    private MarketActivity open() throws Exception {
        signIn();
        tapOnMineTab(R.id.mine_recharge);
        RechargeActivity hub = (RechargeActivity) next();
        idle(1000);
        click(hub.findViewById(R.id.head_right));
        MarketActivity market = (MarketActivity) next();
        idle(1500);
        return market;
    }

    private static String order(View page, int position, int id) {
        return text(row(page, R.id.recycler, position), id);
    }

    /** A coin order on sale is locked, its seller's account shown, and paid; the orders tab shows it as bought and waiting. */
    @Test
    public void buyLocksPaysAndShowsTheOrder() throws Exception {
        MarketActivity market = open();
        View buy = shown(market, MarketToBuyFragment.class).getView();
        assertEquals("5000RMB", text(row(buy, R.id.recycler_sell, 0), R.id.money));
        click(row(buy, R.id.recycler_sell, 0).findViewById(R.id.tosellorbuy));
        click(popup().findViewById(R.id.queding));
        idle(1500);
        BuyCoinActivity pay = (BuyCoinActivity) next();
        idle(1500);
        assertEquals("M202612150001", pay.getIntent().getStringExtra("orderId"));
        View page = pay.getWindow().getDecorView();
        assertEquals("¥5000", text(page, R.id.money));
        assertEquals("赵六", text(page, R.id.account_name));
        assertEquals("6217000011112222333", text(page, R.id.bank_account));
        click(pay.findViewById(R.id.confirm));
        idle(1500);
        click(popup().findViewById(R.id.queding));
        assertTrue(pay.isFinishing());
        View orders = shown(start(MarketActivity.class), OrderFragment.class).getView();
        idle(1500);
        assertEquals("M202612150001", order(orders, 0, R.id.order));
        assertEquals("买家", order(orders, 0, R.id.tip));
        assertEquals("等待卖家放币", order(orders, 0, R.id.status11));
    }

    /** Publishing coins takes them from the wallet into an order waiting for review. */
    @Test
    public void sellPublishesCoinsForReview() throws Exception {
        MarketActivity market = open();
        SPUtils.getInstance().put("phone", "13800000000");
        server.state.put("money.pass", "135790");
        // A wallet that covers the coins, whatever earlier tests of this JVM spent.
        ((com.google.gson.JsonObject) server.state.get("mine.user")).addProperty("total_account", 1000);
        double before = balance();
        MineTestBase.tab(market, 1);
        click(shown(market, MarketToSelFragment.class).getView().findViewById(R.id.sell_coin));
        SellCoinActivity sell = (SellCoinActivity) next();
        idle(1500);
        assertTrue(text(sell.getWindow().getDecorView(), R.id.most_money).startsWith("可发布"));
        ((EditText) sell.findViewById(R.id.et_money)).setText("500");
        click(sell.findViewById(R.id.sell_confirm));
        View pop = popup();
        assertEquals("提示：请输入您的提现密码箱密码", text(pop, R.id.tv_pwd));
        ((EditText) pop.findViewById(R.id.txt_pin_entry)).setText("135790");
        click(pop.findViewById(R.id.know));
        idle(1500);
        assertEquals("发布成功，等待审核", toast());
        assertEquals(before - 500, balance(), 0.001);
        View mine = shown(start(MarketActivity.class), MarketToSelFragment.class).getView();
        idle(1500);
        assertEquals("500RMB", text(row(mine, R.id.recycler_sell, 0), R.id.money));
        assertEquals("未审核", text(row(mine, R.id.recycler_sell, 0), R.id.order_status));
    }

    /**
     * The orders tab labels each order by the member's side and its state; the seller of a paid
     * order sees the payer's account and confirms receipt, and the order is done; the buyer of a
     * paid order opens it without the pay button.
     */
    @Test
    public void ordersShowSidesAndSellerConfirmsReceipt() throws Exception {
        MarketActivity market = open();
        MineTestBase.tab(market, 2);
        View orders = shown(market, OrderFragment.class).getView();
        assertEquals("M202612140005", order(orders, 0, R.id.order));
        assertEquals("卖家", order(orders, 0, R.id.tip));
        assertEquals("确认放币", order(orders, 0, R.id.tosellorbuy));
        assertEquals("交易已完成", order(orders, 1, R.id.status11));
        assertEquals("买家", order(orders, 2, R.id.tip));
        assertEquals("等待卖家放币", order(orders, 2, R.id.status11));
        // The seller of a locked order waits for the buyer's payment, with nothing to confirm yet.
        assertEquals("M202612100009", order(orders, 3, R.id.order));
        assertEquals("等待买家付款", order(orders, 3, R.id.status11));
        assertFalse(row(orders, R.id.recycler, 3).findViewById(R.id.tosellorbuy).isShown());
        click(row(orders, R.id.recycler, 2));
        Intent bought = shadowOf(market).getNextStartedActivity();
        assertEquals(1, bought.getIntExtra("buyer", 0));
        click(row(orders, R.id.recycler, 0).findViewById(R.id.tosellorbuy));
        idle(1500);
        View detail = popup();
        assertEquals("付款名称:吴十", text(detail, R.id.name));
        click(detail.findViewById(R.id.queding));
        idle(1500);
        click(popup().findViewById(R.id.queding));
        idle(1500);
        assertEquals("交易已完成", order(orders, 0, R.id.status11));
    }

    /**
     * The seller of a paid order that names no buyer confirms receipt after paging to the end of
     * a long order list; the list then starts again from its first page, the order done.
     */
    @Test
    public void sellerConfirmsAnOrderWithoutABuyerAfterPaging() throws Exception {
        JsonArray shipped = server.dataJson("getMarketList").getAsJsonArray("data");
        JsonArray market = new JsonArray();
        JsonObject paid = shipped.get(4).getAsJsonObject().deepCopy();
        paid.addProperty("orderId", "M202612160010");
        paid.remove("buyer");
        market.add(paid);
        market.addAll(shipped);
        for (int i = 11; i < 19; i++) {
            JsonObject done = shipped.get(5).getAsJsonObject().deepCopy();
            done.addProperty("orderId", "M2026120100" + i);
            market.add(done);
        }
        server.state.put("money.market", market);
        MarketActivity screen = open();
        MineTestBase.tab(screen, 2);
        View orders = shown(screen, OrderFragment.class).getView();
        assertEquals(10, rows(orders, R.id.recycler));
        ((SmartRefreshLayout) orders.findViewById(R.id.smart_refresh)).autoLoadMore();
        idle(1500);
        assertEquals(13, rows(orders, R.id.recycler));
        click(row(orders, R.id.recycler, 0).findViewById(R.id.tosellorbuy));
        idle(1500);
        click(popup().findViewById(R.id.queding));
        idle(1500);
        click(popup().findViewById(R.id.queding));
        idle(1500);
        assertEquals(10, rows(orders, R.id.recycler));
        assertEquals("M202612160010", order(orders, 0, R.id.order));
        assertEquals("交易已完成", order(orders, 0, R.id.status11));
    }

    /** Recreated after a rotation or a process restart, the orders tab lists the member's orders again. */
    @Test
    public void ordersTabListsTheOrdersAfterTheScreenIsRecreated() throws Exception {
        signIn();
        MarketActivity before = start(MarketActivity.class);
        idle(1500);
        MarketActivity screen = restart(before);
        idle(1500);
        MineTestBase.tab(screen, 2);
        assertEquals("M202612140005", order(shown(screen, OrderFragment.class).getView(), 0, R.id.order));
    }

    /** Orders that can't be loaded leave no loading dialog over the market. */
    @Test
    public void aFailedOrderLoadClosesTheLoadingDialog() throws Exception {
        signIn();
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, "http://127.0.0.1:1");
        start(MarketActivity.class);
        idle(1500);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a dialog stays open", dialog.isShowing());
        }
    }
}
