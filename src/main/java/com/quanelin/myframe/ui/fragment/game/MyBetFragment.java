/*
 * Shows one lottery's bet records as a paged list, and opens a popup with one bet's details when a
 * row is tapped. initViewAndData builds a single request object, which the pull-to-refresh and
 * load-more listeners share. Each listener sets the request's page number from the shared page
 * field and asks the presenter for that page. The presenter answers through httpCallback, which
 * replaces the list on page 1 and appends to it otherwise, or through httpError, which steps page
 * back. The lottery id and name come from the two-argument constructor, or from the arguments in
 * onCreate.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.game.BetRecordAdapter;
import com.quanelin.myframe.ui.adapter.game.LotteryLotterNewAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.MyBetContract;
import com.quanelin.myframe.ui.fragment.game.presenter.MyBetPresenter;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.Arrays;
import java.util.List;

public class MyBetFragment extends BaseMvpFragment<MyBetPresenter> implements MyBetContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int lotteryId;
    private BetRecordAdapter betRecordAdapter;
    private String lotteryName;
    /**
     * Current page, starting at 1. Refresh resets it to 1, load-more adds one, and httpError takes
     * one back but never below 1. Example: with page 3 shown, a load-more sets it to 4; if that
     * request fails, page returns to 3, so the next load-more asks for page 4 again.
     */
    private int page = 1;
    /**
     * Page size sent with every request, so each load-more asks for the next 20 records.
     */
    private int size=20;
    public MyBetFragment() {
    }
    /**
     * Only this constructor sets lotteryId and lotteryName, and puts them in the arguments. The
     * no-argument one leaves them as 0 and null until onCreate reads the arguments back.
     */
    public MyBetFragment(int lotteryId,String lotteryName) {
        this.lotteryId = lotteryId;
        this.lotteryName = lotteryName;
        Bundle args = new Bundle();
        args.putInt("lotteryId", lotteryId);
        args.putString("lotteryName", lotteryName);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates gets its arguments back, not its fields.
        if (getArguments() != null) {
            lotteryId = getArguments().getInt("lotteryId");
            lotteryName = getArguments().getString("lotteryName");
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_mybet;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // This one object is captured by both listeners and changed in place. Each listener
        // rewrites page_num before calling the presenter, so every request carries the page value
        // current at that moment.
        LotteryOutParme lotteryOutParme =new LotteryOutParme();
        lotteryOutParme.setLotteryId(lotteryId);
        lotteryOutParme.setPage_num(page);
        lotteryOutParme.setPage_size(size);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryBetRecord(lotteryOutParme);
                // The refresh indicator is closed as soon as the request is sent, not when its
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryBetRecord(lotteryOutParme);
                refreshLayout.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mPresenter.lotteryBetRecord(lotteryOutParme);
    }

    @Override
    public void httpCallback(LotteryBetRecordBean lotteryBetRecordBean) {
        // A code of 0 marks a successful response. Any other code only shows the response message
        // as a toast, and the list is left as it was.
        if (lotteryBetRecordBean.getCode()==0){
            List<LotteryBetRecordBean.DataDTOX.DataDTO> data = lotteryBetRecordBean.getData().getData();
            // The adapter is created by the first successful response and then reused for every
            // later page.
            if (betRecordAdapter==null){
                betRecordAdapter=new BetRecordAdapter(R.layout.item_betrecord,data);
                recycler.setAdapter(betRecordAdapter);
            }
            // This reads the page field, which may have changed since the request was sent.
            // Example: after a refresh, page 1's rows replace the whole list. After one load-more,
            // page is 2 and its rows are added below the first 20.
            if (page==1){
                betRecordAdapter.setNewData(data);
            }else {
                betRecordAdapter.addData(data);
            }
        }else {
            ToastUtils.showShort(lotteryBetRecordBean.getMsg());
        }
        // the adapter is only created once a successful response has arrived
        if (betRecordAdapter==null){
            return;
        }
        // The listener is set again on every response once the adapter exists. It reads the
        // adapter's current data at the tapped position, so rows added by later pages open their
        // own details.
        betRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDetailPop(betRecordAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void httpError(String s) {
        if (page > 1) page--;
    }
    /**
     * Inflates the detail layout and shows it at the bottom of linearlayout, as wide as that
     * layout's measured width and full height, with the background dimmed. It then fills the
     * layout's views from the one record.
     */
    private void showDetailPop(LotteryBetRecordBean.DataDTOX.DataDTO dataDTO) {
        final CustomPopWindow popWindow;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_detail, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .size(linearlayout.getMeasuredWidth(),ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAtLocation(linearlayout, Gravity.BOTTOM, 0, 0);
        ImageView back=view.findViewById(R.id.back);
        TextView headTitle=view.findViewById(R.id.head_title);
        TextView lotteryNameView=view.findViewById(R.id.lottery_name);
        TextView qiHao=view.findViewById(R.id.qihao);
        TextView touZhu=view.findViewById(R.id.touzhu);
        TextView total=view.findViewById(R.id.total);
        TextView xiazhuTime=view.findViewById(R.id.xiazhu_time);
        TextView result=view.findViewById(R.id.result);
        TextView tvAnalyse=view.findViewById(R.id.tv_analyse);
        TextView tvContent=view.findViewById(R.id.tv_content);
        RecyclerView lotteryRecycler=view.findViewById(R.id.lottery_recycler);
        lotteryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        // The draw code is split on single spaces, one list item per part. For example, "3 7 9"
        // gives three items. The adapter also gets lotteryId % 5. With a null or empty code, no
        // adapter is set and the row stays empty.
        if (dataDTO.getCode()!=null&&dataDTO.getCode().length()!=0){
            String[] split = dataDTO.getCode().split(" ");
            List<String> codStringt= Arrays.asList(split);
            LotteryLotterNewAdapter lotteryLottertNewAdapter=new LotteryLotterNewAdapter(R.layout.item_lottery,codStringt,getActivity(),lotteryId%5);
            lotteryRecycler.setAdapter(lotteryLottertNewAdapter);
        }
        // Status 0 and 1 each get their own text, and 1 also shows the prize in the red colour.
        // Every other value falls through to the not-won text.
        if (dataDTO.getStatus()==0){
            result.setText("待开奖");
        }else if (dataDTO.getStatus()==1){
            result.setText("中奖"+dataDTO.getPrize()+"元");
            result.setTextColor(getActivity().getResources().getColor(R.color.main_red));
        }else {
            result.setText("未中奖");
        }
        tvContent.setText(dataDTO.getBetSelect());
        xiazhuTime.setText(dataDTO.getBetTime());
        tvAnalyse.setText(dataDTO.getAnalyse());
        // Double.valueOf throws NumberFormatException if the cost string isn't a number.
        total.setText("¥"+ CommonUtil.double2Str(Double.valueOf(dataDTO.getCost()))+"元");
        // The bet count is the number of parts in betSelect split on "&". For example, "a&b&c"
        // gives 3. An empty betSelect still gives 1, because splitting "" yields one empty part.
        touZhu.setText(Arrays.asList(dataDTO.getBetSelect().split("&")).size()+"注");
        headTitle.setText("投注详情");
        lotteryNameView.setText(lotteryName);
        qiHao.setText("第"+dataDTO.getIssue()+"期");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popWindow is final so that this listener can close the same popup it belongs to.
                popWindow.dissmiss();
            }
        });
    }
}
