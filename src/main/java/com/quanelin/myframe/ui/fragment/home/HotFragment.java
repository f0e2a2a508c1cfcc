/*
 * Home "hot" tab screen. On setup it asks the presenter for banners, notices, the hot game menu,
 * the first page of live videos and the user's balance, and each presenter callback fills one
 * section. Pull-to-refresh reloads the banners, the menu and video page 1, while load-more fetches
 * the next video page. The page field, the shared VideoParme and mRefreshLayout link those
 * gestures to the video callbacks, which replace the list on page 1 and append to it otherwise.
 * Notices feed a scrolling marquee and a popup that opens by itself only until it has been shown
 * once. Menu taps either open a native game screen or ask the presenter to join a game, and the
 * join callback opens the returned URL in a web screen.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.norratia.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BannerBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryLiveAdapter;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryMenuAdapter;
import com.quanelin.myframe.ui.adapter.home.PopHomeNoticeAdapter;
import com.quanelin.myframe.ui.fragment.home.contract.HotContract;
import com.quanelin.myframe.ui.fragment.home.presenter.HotPresenter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseMvpFragment<HotPresenter> implements HotContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_lottery_menu)
    RecyclerView recyclerLotteryMenu;
    @BindView(R.id.recycler_lottery_live)
    RecyclerView recyclerLotteryLive;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Current video page. A value of 1 means the next result replaces the list, and higher values
     * append; a failed request rolls it back one step.
     */
    private int page = 1;
    /**
     * Built on the first video response and reused for later pages. initViewAndData sets it to
     * null so the grid is rebuilt.
     */
    private HomeLotteryLiveAdapter homeLotteryLiveAdapter;
    /**
     * Banner image URLs taken from each successful banner response.
     */
    private List<String> list_path;
    /**
     * Reused request object; its id is set from the tapped menu entry before each join request.
     */
    private GameIdParme gameIdParme;
    /**
     * Set only when the user pulls to refresh or loads more. For the initial requests it stays
     * null, so the callbacks skip their finish calls.
     */
    RefreshLayout mRefreshLayout;
    @BindView(R.id.marqueeView)
    TextView marqueeView;
    /**
     * Notices of type 0 from the latest successful notice response. Both the marquee tap and the
     * automatic popup show this list.
     */
    private List<HomeNoticeBean.DataDTO> info;
    /**
     * Becomes true once the notice popup has been shown. While it is true, later notice responses
     * no longer open the popup by themselves.
     */
    private boolean isResume = false;
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Guards the video grid taps against quick repeats.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    @BindView(R.id.home_tuiguang)
    ImageView homeTuiguang;

    /**
     * 公告通知弹窗
     * @param dataBean
     */
    private void showNoticPop(List<HomeNoticeBean.DataDTO> dataBean) {
        // dataBean must hold at least one entry, because the first entry's content is shown right
        // away. Both callers check for an empty list first.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_homenotice_list, null);
        // The background is dimmed to 0.7 alpha and outside taps don't dismiss the popup, so only
        // the close button closes it. The popup is centred over the root layout.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                //显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.7f) //控制亮度
                .create()

                .showAtLocation(layout, Gravity.CENTER, 0, 0);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        TextView content = view.findViewById(R.id.content);
        ImageView noticeClose = view.findViewById(R.id.notice_close);
        recyclerView.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        PopHomeNoticeAdapter popHomeNoticeAdapter = new PopHomeNoticeAdapter(R.layout.item_home_notice, dataBean, getActivity());
        recyclerView.setAdapter(popHomeNoticeAdapter);
        // The first notice starts highlighted and its text fills the content view. For example,
        // with three notices, entry 0 stays selected until another is tapped.
        popHomeNoticeAdapter.setClickPosition(0);
        content.setText(dataBean.get(0).getContent());
        popHomeNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an entry swaps the content text to that notice and moves the highlight.
                // notifyDataSetChanged redraws every row so the old highlight is cleared.
                content.setText(dataBean.get(position).getContent());
                popHomeNoticeAdapter.setClickPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        noticeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });
        // Marks the popup as shown, so later notice responses, such as those requested from
        // onResume, skip the automatic popup.
        isResume = true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_hot;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Resets paging, the popup flag and the video adapter, so a rebuilt view starts from page
        // 1 with a fresh grid.
        isResume = false;
        page = 1;
        homeLotteryLiveAdapter = null;
        // This local request object is captured by both listeners below, so refresh and load-more
        // change the same page number. Each video page holds 10 items.
        VideoParme videoParme = new VideoParme();
        gameIdParme = new GameIdParme();
        videoParme.setPage_num(page);
        videoParme.setPage_size(10);
        mPresenter.getBanner();
        mPresenter.getHomeNotice();
        mPresenter.getHotData();
        mPresenter.getVideoList(videoParme);
        mPresenter.getUserInfo();
        list_path = new ArrayList<>();
        info = new ArrayList<>();
        // Nested scrolling is off for both grids, so they move with the outer refresh layout
        // instead of scrolling on their own.
        recyclerLotteryLive.setNestedScrollingEnabled(false);
        recyclerLotteryMenu.setNestedScrollingEnabled(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the banners, the menu and video page 1. Notices and balance are
                // not requested again here.
                mRefreshLayout = refreshLayout;
                mPresenter.getBanner();
                mPresenter.getHotData();
                page = 1;
                videoParme.setPage_num(page);
                mPresenter.getVideoList(videoParme);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // Moves to the next page before requesting it. If the request fails,
                // httpVideoListError steps page back so the same page is asked for next time.
                page++;
                videoParme.setPage_num(page);
                mPresenter.getVideoList(videoParme);
            }
        });
    }

    @Override
    public void httpUserMoneyCallback(MerberInfoBean merberInfoBean) {
        // On success the account total is parsed as a double, formatted by CommonUtil and stored
        // in preferences under USER_MONEY. Otherwise the server message is shown.
        if (merberInfoBean.getCode() == 0) {
            SPUtils.getInstance().put(Contants.USER_MONEY, CommonUtil.double2Str(Double.valueOf(merberInfoBean.getData().getTotal_account())));
        } else {
            ToastUtils.showShort(merberInfoBean.getMsg());
        }
    }

    @Override
    public void httpCallback(BannerBean bannerBean) {
        list_path.clear();
        if (bannerBean.getCode() == 0) {
            list_path.clear();
            List<BannerBean.DataDTO> data = bannerBean.getData();
            for (int i = 0; i < data.size(); i++) {
                list_path.add(data.get(i).getCover_img());
            }

            // With no banner images, no new adapter is set on the banner.
            if (list_path.size() != 0) {
                banner.setAdapter(new BannerImageAdapter<String>(list_path) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //图片加载自己实现
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Images are stretched to fill the slot and clipped with rounded corners
                        // of radius 30 pixels.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30));
                        GlideUtils.loadImage(getActivity(), data, holder.imageView,0, requestOptions);
                    }


                }).addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(getActivity()));
            }
        } else {
            ToastUtils.showShort(bannerBean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {

    }

    @Override
    public void httpHomeHotCallback(HomeHotGameBean homeHotError) {
        // The video, menu, join and error callbacks all end both the refresh and the load-more
        // indicators, because either gesture may be the one waiting.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (homeHotError.getCode() == 0) {
            List<HomeHotGameBean.DataDTO> data = homeHotError.getData();
            // The 4-column menu grid and its adapter are rebuilt on each successful response, so a
            // refresh replaces the whole menu.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            recyclerLotteryMenu.setLayoutManager(gridLayoutManager);
            HomeLotteryMenuAdapter homeLotteryMenuAdapter = new HomeLotteryMenuAdapter(R.layout.item_lottery_menu_hot, data, getActivity());
            recyclerLotteryMenu.setAdapter(homeLotteryMenuAdapter);
            homeLotteryMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The last entry is not a game; it calls selectItem on the host, so the host
                    // must be a MainActivity.
                    if (data.size() - 1 == position) {
                        ((MainActivity) getActivity()).selectItem();
                    } else {
                        // Platform 4 entries open a native screen. Kind "2001" goes to the
                        // baccarat screen, and any other kind goes to the lottery screen with
                        // kind_id parsed as an int, so kind_id must be numeric there. Entries from
                        // other platforms are joined through the presenter.
                        if (data.get(position).getPlatform_id() == 4) {
                            Intent intent;
                            if (data.get(position).getKind_id().equals("2001")) {
                                intent = new Intent(getActivity(), GameBaccaratActivity.class);
                            } else {
                                intent = new Intent(getActivity(), OriginalLotteryActivity.class);
                                intent.putExtra("kind_id",Integer.parseInt(data.get(position).getKind_id()));
                                intent.putExtra("name",data.get(position).getName());
                            }
                            startActivity(intent);
                            return;
                        }
                        gameIdParme.setId(data.get(position).getId());
                        mPresenter.joinGame(gameIdParme);
                    }
                }
            });
        }
    }

    @Override
    public void httpHomeHotError(String homeHotError) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void httpHomeNoticeCallback(HomeNoticeBean noticeBean) {
        if (noticeBean.getCode() == 0) {
            // The notice list is cleared only on success, so a failed response keeps the previous
            // list for the marquee tap.
            info.clear();
            StringBuilder str = new StringBuilder();
            List<HomeNoticeBean.DataDTO> data = noticeBean.getData();
            // The whole response is stored on the application object, including notices of other
            // types.
            MyApplication.getInstances().setHomeNoticeBean(noticeBean);
            for (int i = 0; i < data.size(); i++) {


                // Only type 0 notices are shown. Their titles are joined with two spaces; for
                // example, titles "A" and "B" give "A  B  ".
                if (data.get(i).getType() == 0) {
                    info.add(data.get(i));
                    str.append(data.get(i).getTitle() + "  ");
                }
            }
            marqueeView.setText(str);
            // A TextView marquee only scrolls while it is selected.
            marqueeView.setSelected(true);
            marqueeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (info.size() != 0) {
                        showNoticPop(info);
                    }
                }
            });
            // The popup opens by itself only until it has been shown once. If the list was empty,
            // isResume stays false and a later response can still open it.
            if (isResume) {
                return;
            }
            if (info.size() != 0) {
                showNoticPop(info);
            }

        } else {
            ToastUtils.showShort(noticeBean.getMsg());
        }
    }

    @Override
    public void httpHomeNoticeError(String error) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void httpJoinGameCallback(GameJoinBean loginBean) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (loginBean.getCode() == 0) {
            Intent intent = new Intent(getActivity(), AgentWebActivity.class);
            intent.putExtra("url", loginBean.getData());
            startActivity(intent);

        } else {
            ToastUtils.showShort(loginBean.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String error) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void httpVideoListCallback(VideoListBean videoListBean) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        List<VideoListBean.DataDTOX.DataDTO> data = videoListBean.getData().getData();
        // The spacing decoration is added only when the adapter is first built, so later pages and
        // refreshes don't stack extra spacing on the 2-column grid.
        if (homeLotteryLiveAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerLotteryLive.addItemDecoration(new GridSpaceItemDecoration(2, 25, true));
            recyclerLotteryLive.setLayoutManager(gridLayoutManager);
            homeLotteryLiveAdapter = new HomeLotteryLiveAdapter(R.layout.item_lottery_live, data, getActivity());
            recyclerLotteryLive.setAdapter(homeLotteryLiveAdapter);

        }
        // Page 1, from setup or refresh, replaces the list, and later pages append. For example,
        // after two load-mores of 10 items each, the grid holds 30.
        if (page == 1) {
            homeLotteryLiveAdapter.setNewData(data);
        } else {
            homeLotteryLiveAdapter.addData(data);
        }
        // The listener is replaced on every response. As a result, the videoListBean passed below
        // is the latest page's response, while records holds every item loaded so far.
        homeLotteryLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap the blocker reports as blocked within its 1500 ms window does nothing, so
                // rapid taps open the room only once.
                if(blocker.blockDuration(1500L)){
                    return;
                }

                Intent intent = new Intent(getActivity(), RoomMainActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("videoListBean", videoListBean);
                intent.putExtra("cate", -1);
                // Items are cast to Serializable to go into the intent, so the item type must
                // implement it.
                intent.putExtra("record", (Serializable) homeLotteryLiveAdapter.getData().get(position));
                intent.putExtra("records", (Serializable) homeLotteryLiveAdapter.getData());

                getActivity().startActivity(intent);
            }
        });

    }

    @Override
    public void httpVideoListError(String error) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // Undoes the load-more increment so the failed page is requested again, and page 1 is
        // never lowered. For example, if page 3 fails, page drops to 2 and the next load-more asks
        // for 3.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onResume() {
        // Notices are requested on every resume to keep the marquee current. The isResume flag
        // stops these responses from reopening the popup.
        mPresenter.getHomeNotice();
        super.onResume();

    }

    @OnClick({R.id.home_tuiguang})
    public void onClick() {
        // The home_tuiguang image opens ExtensionMoneyActivity.
        startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
    }
}
