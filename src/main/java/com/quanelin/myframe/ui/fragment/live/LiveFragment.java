/*
 * Hosts the live-room screen: it asks the presenter for the room categories and then builds one
 * FollowFragment page per category in a ViewPager with a scrollable tab strip. The
 * SwipeRefreshLayout only retries that category request and is switched off once a result arrives.
 * Of the RoomMainContract callbacks, only httpCallbackRoomClassFyList and httpError do anything;
 * the rest are left empty. Two header controls open the customer-service web page and the search
 * screen.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseMvpFragment<RoomMainPresenter> implements RoomMainContract.View{


    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.customer)
    ImageView customer;
    @BindView(R.id.layout_serch)
    LinearLayout layout_serch;


    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * This category list is shared by reference with LivePagerAdapter, so clearing and refilling
     * it changes what the adapter reports.
     */
    List<RoomClassFyModel.DataBean> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Pulling down sends the category request again; this works only until the first success,
        // which disables the layout.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.classfy();
            }
        });
        //刷新
        swipeRefreshLayout.setEnabled(true);
        mPresenter.classfy();
    }

    @OnClick({R.id.customer,R.id.layout_serch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer: {
                //客服
                Intent intent = new Intent(getActivity(), CustomerWebViewActivity.class);
                // Uses the customer URL from MyApplication.initActModel, and falls back to
                // MyApplication.getCustomerUrl() when the model or its data is null.
                intent.putExtra("custom_url",
                        MyApplication.initActModel != null && MyApplication.initActModel.getData() != null ?
                                MyApplication.initActModel.getData().getCustomer_url() : MyApplication.getCustomerUrl() );
                startActivity(intent);
                break;
            }
            case R.id.layout_serch:{
                startActivity(new Intent(getActivity(), LiveSerchActivity.class));
                break;
            }
            default:
                break;
        }
    }

    /**
     * The empty callbacks below satisfy RoomMainContract.View; this fragment calls only classfy(),
     * so its own requests never need them.
     */
    @Override
    public void httpCallbackSimple(RoomInfo roomInfo) {

    }

    @Override
    public void httpCallback(RoomInfo roomInfo) {

    }

    @Override
    public void httpCallbackFollow(FollowInfo followInfo) {

    }

    @Override
    public void httpHostInfo(FollowInfo followInfo) {

    }

    @Override
    public void httpUser_video_asyncError(String s) {

    }

    @Override
    public void httpCallbackRoomPay(RoomPayFeeModel roomPayFeeModel) {

    }

    @Override
    public void httpError(String s) {
        // Unbinding sets the view fields to null, so a response that arrives after the view is
        // gone returns here instead of throwing.
        if (null == swipeRefreshLayout) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void httpJoinGameCallback(GameJoinBean gameJoinBean) {

    }

    @Override
    public void httpJoinGameError(String s) {

    }

    @Override
    public void httpAccusationCallback(BaseModel baseModel) {

    }

    @Override
    public void httpAccusationCallbackError(String s) {

    }

    @Override
    public void httpCallbackLotteryList(LotteryModel lotteryModel) {

    }

    @Override
    public void httpCallbackRoomClassFyList(RoomClassFyModel roomClassFyModel) {
        if (null == swipeRefreshLayout) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        // After the first success the swipe gesture no longer reloads categories.
        swipeRefreshLayout.setEnabled(false);
        titleList.clear();
        titleList.addAll(roomClassFyModel.getData());
        // A new adapter is set on every success, and setupWithViewPager after it builds the tabs
        // from that adapter's page titles.
        viewPager.setAdapter(new LivePagerAdapter(getChildFragmentManager(), titleList));
        // Keeps up to two pages on each side of the current one alive, so neighbouring categories
        // are not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        // Opens the second tab on each load when there are at least two categories.
        if (tabLayout.getTabCount() > 1) {
            tabLayout.getTabAt(1).select();
        }
    }

    @Override
    public void httpCallbackgame(GameComBean gameComBean) {

    }

    @Override
    public void httpErrorgame(String msg) {

    }

    @Override
    public void httpCallbacksports(GameListBean gameListBean) {

    }

    @Override
    public void httpErrorsports(String msg) {

    }


    /**
     * Creates pages on demand from the category list; getCount, getItem and getPageTitle all index
     * that same list, so page i, tab i and category i line up.
     */
    private class LivePagerAdapter extends FragmentStatePagerAdapter {
        private List<RoomClassFyModel.DataBean> titleList;

        public LivePagerAdapter(FragmentManager fm, List<RoomClassFyModel.DataBean> titleList) {
            super(fm);
            this.titleList = titleList;
        }

        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            FollowFragment followFragment = new FollowFragment();
            Bundle bundle = new Bundle();
            // The classfy value becomes FollowFragment's "type" argument, which it sends as the
            // category of its list request.
            bundle.putInt("type", titleList.get(position).getClassfy());
            followFragment.setArguments(bundle);
            return followFragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {

            return titleList.get(position).getTitle();
        }
    }
}
