/*
 * Shows a paged list of market orders of one type and lets the current account act on them through
 * OrderPresenter. initViewAndData reads the account id, builds the shared list request and loads
 * page 1. Pull-to-refresh, load-more and a reload button all change pageNum and reuse that
 * request, and httpCallback uses pageNum to replace or append rows. Tapping a row where the
 * account is the buyer opens BuyCoinActivity. A child tap by the seller fetches receipt detail for
 * a confirm popup, and confirming sends goldReceipt, whose result popup reloads the list from page
 * 1.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.ReceiptDetailPayBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.adapter.mine.market.OrderAdapter;
import com.quanelin.myframe.ui.fragment.mine.market.contract.OrderContract;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.OrderPresenter;

import java.util.List;

public class OrderFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.orderlayout)
    LinearLayout orderlayout;

    /**
     * pageNum is shared by the refresh, load-more, error and reload paths, and httpCallback reads
     * it. A value of 1 replaces the rows and any higher value appends them. pageSize stays at 10
     * for every request.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * The one list request object is reused for every call. After initViewAndData sets its type
     * and size, only its page number changes.
     */
    private MarketBuyParme marketBuyParme;
    /**
     * Holds the order id from the last seller-side child tap. The receipt popup's confirm button
     * later sends this same object to goldReceipt, so that call carries whatever id was set last.
     */
    private OrderIdParme orderIdParme;
    /**
     * Set only by the one-argument constructor, which also puts it in the arguments. The
     * no-argument constructor leaves it at 0 until onCreate reads the arguments back.
     */
    private int type;
    private OrderAdapter orderAdapter;
    /**
     * The account id is compared with each order's buyer and seller to choose what a tap does.
     */
    private String userId;

    public OrderFragment() {

    }

    public OrderFragment(int type) {

        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The account is read once, when the view is set up, and every click handler compares
        // against this copy.
        userId = SPUtils.getInstance().getString(Contants.ACCOUNT);
        marketBuyParme = new MarketBuyParme();
        orderIdParme = new OrderIdParme();
        marketBuyParme.setType(type);
        marketBuyParme.setPageNum(pageNum);
        marketBuyParme.setPageSize(pageSize);
        // A refresh resets the page to 1 so httpCallback replaces the list. finishRefresh runs
        // right after the request is sent, so the spinner stops without waiting for the reply.
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishRefresh();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page number is stored before the request goes out. httpError steps it
                // back.
                pageNum++;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                // As with refresh, the footer finishes at once instead of on the reply.
                smart_refresh.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mPresenter.getMarketList(marketBuyParme);
        // The loading dialog is dismissed in httpCallback or httpError.
        dialogShow();
    }

    private CustomPopWindow customPopWindow;

    @Override
    public void httpCallback(MarketBuyBean bean) {
        dialogDismiss();
        if (bean.getCode() == 200) {
            List<MarketBuyBean.DataDTO> dataDTOS = bean.getData();
            if (orderAdapter == null) {
                orderAdapter = new OrderAdapter(R.layout.item_order, dataDTOS, getActivity());
                recycler.setAdapter(orderAdapter);
            }
            if (pageNum == 1) {
                orderAdapter.setNewData(dataDTOS);
            } else {
                orderAdapter.addData(dataDTOS);
            }
            // These listeners are set again on every successful reply, replacing the earlier ones.
            // They read the row from orderAdapter.getData() at click time, so the position matches
            // the list as it is now.
            orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String buyer = orderAdapter.getData().get(position).getBuyer();
                    String seller = orderAdapter.getData().get(position).getSeller();
                    String orderId = orderAdapter.getData().get(position).getOrderId();
                    // The buyer check comes first, so an account that is both buyer and seller
                    // takes the buyer path. A row where it is neither does nothing.
                    if (TextUtils.equals(buyer, userId)) {
                        Intent intent = new Intent(getActivity(), BuyCoinActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    } else if (TextUtils.equals(seller, userId)) {
                        // The id goes into the shared orderIdParme, which the receipt popup's
                        // confirm button later sends to goldReceipt.
                        orderIdParme.setOrderId(orderId);
                        mPresenter.receiptDetail(orderIdParme);
                    }
                }
            });
            orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//                    订单详请
                    String buyer = orderAdapter.getData().get(position).getBuyer();
//                     点击item if(状态是2)这2点条件满足就跳转下一页
                    String orderId = orderAdapter.getData().get(position).getOrderId();
                    // A row tap navigates only when the account is the buyer and the status is 2.
                    // It also passes a "buyer" extra of 1, which the child-tap path does not send.
                    // The isEmpty guard keeps equals from being called on a null buyer.
                    if (!TextUtils.isEmpty(buyer)) {
                        if (buyer.equals(userId) && orderAdapter.getData().get(position).getStatus() == 2) {
                            Intent intent = new Intent(getActivity(), BuyCoinActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("buyer", 1);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
        // This undoes the load-more increment, so the next load-more asks for the same page again.
        // pageNum is never lowered below 1.
        if (pageNum > 1) pageNum--;
    }

    @Override
    public void httpDetailCallback(ReceiptDetailPayBean bean) {

        if (bean.getCode() == 200) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_order_tip, null);
            //处理popWindow 显示内容
            CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(contentView)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(false)//点击外部是否关闭popWindow
                    .setBgDarkAlpha(.5f)//设置背景的灰度 0.1f-1.0f
                    .create().showAtLocation(orderlayout, Gravity.CENTER, 0, 0);
            TextView bank = contentView.findViewById(R.id.bank);
            TextView name = contentView.findViewById(R.id.name);
            TextView account = contentView.findViewById(R.id.account);
            bank.setText("付款银行:" + bean.getData().getBuyBankName());
            name.setText("付款名称:" + bean.getData().getBuyBankUsername());
            account.setText("账户尾号:" + bean.getData().getBuyBankAccount());

            TextView tv_queding = contentView.findViewById(R.id.queding);
            TextView tv_quxiao = contentView.findViewById(R.id.quxiao);
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopWindow.dissmiss();
                    mPresenter.goldReceipt(orderIdParme);
                }
            });
            tv_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopWindow.dissmiss();
                }
            });
        } else {
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void httpDetailError(String error) {

    }

    @Override
    public void httpReceiptCallback(OrderWithdrawBean bean) {

        if (bean.getCode() == 200) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_shoukuan, null);
            //处理popWindow 显示内容
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(contentView)
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(false)//点击外部是否关闭popWindow
                    .setBgDarkAlpha(.5f)//设置背景的灰度 0.1f-1.0f
                    .create().showAtLocation(orderlayout, Gravity.CENTER, 0, 0);

            TextView tv_queding = contentView.findViewById(R.id.queding);
            tv_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads from page 1, so httpCallback replaces the rows with their new status.
                    pageNum = 1;
                    marketBuyParme.setPageNum(pageNum);
                    mPresenter.getMarketList(marketBuyParme);
                    popWindow.dissmiss();
                }
            });


        } else {
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void httpReceiptError(String error) {

    }
}
