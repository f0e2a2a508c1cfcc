/*
 * Shows a ranking panel with three tabs on a ViewPager2 whose swipe is turned off, so pages change
 * only through tab clicks. Each page fragment is stored in a map by tab position when it is
 * created. A tab click records the position, resets the period label and sends type 0 to that
 * tab's fragment. Tapping the label opens a drop-down of periods built for the current tab, and
 * the chosen type goes to the current fragment. Any touch on the panel turns off vertical
 * scrolling on the layout manager that RoomMainActivity holds statically.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.fanwe.library.view.SDAppView;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomTopTypeModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.room.RoomTopRecyclerViewAdapter;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomRankingView extends SDAppView {

    private ViewPager2 view_pager2;
    private TabLayoutScroll tablayout;
    private TextView tv_paihang;//type
    FragPageAdapterVp2<String> fragmentPageAdapter;
    TabAdapter<String> tabAdapter;
    /**
     * The three titles are added once in init, and their indexes are the positions used for
     * fragments, the fragment map and mPosition.
     */
    private List<String> tabs = new ArrayList<>();
    List<RoomTopTypeModel> datas = new ArrayList<>();
    /**
     * A new window is made on every label tap, and the item click dismisses the latest one.
     */
    PopupWindow popWindow = null;
    /**
     * Index of the last clicked tab, 0 at start; it decides both the popup's options and which
     * fragment receives a chosen period.
     */
    public int mPosition = 0;

    public RoomRankingView(Context context) {
        super(context);
        init();
    }

    public RoomRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomRankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        view_pager2 = (ViewPager2) findViewById(R.id.view_pager2);
        tablayout = (TabLayoutScroll) findViewById(R.id.tablayout);
        tv_paihang = (TextView) findViewById(R.id.tv_paihang);
        tv_paihang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出pop
                initPopWindow(tv_paihang);
            }
        });
        // With swipe off, the only way to change pages is through tab clicks, which keeps
        // mPosition in step with the shown page.
        view_pager2.setUserInputEnabled(false);
        fragmentPageAdapter = new FragPageAdapterVp2<String>(((FragmentActivity) getActivity())) {
            @Override
            public Fragment createFragment(String s, int position) {
                FragmentRoomRanking fragmentRoomRanking = FragmentRoomRanking.newInstance(position);
                // Pages are created lazily, so onTabClick checks that the tab's page exists.
                fragmentRoomRankings.put(position, fragmentRoomRanking);
                return fragmentRoomRanking;
            }

            @Override
            public int getTabLayoutID(int i, String s) {
                return R.layout.item_tab;
            }

            @Override
            public void bindDataToTab(TabViewHolder holder, int position, String name, boolean select) {
                TextView tv = holder.getView(R.id.tv);
                if (select) {
                    // Both states use the same white text, so selection shows only through the
                    // bold typeface.
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(name);
            }

            @Override
            public void onTabClick(TabViewHolder holder, int position, String data) {
                mPosition = position;
                // The label reset to the today title matches type 0 sent to the fragment, which is
                // the today entry in setTopTypeDatas. If that tab's fragment has not been created
                // yet, the call is skipped.
                tv_paihang.setText("今日榜");
                if (fragmentRoomRankings.containsKey(mPosition))
                    fragmentRoomRankings.get(mPosition).chooseConsumption(0);
                super.onTabClick(holder, position, data);
            }

            @Override
            public void onTabScrolled(TabViewHolder holder, int position, boolean select, float positionOffset, TabViewHolder nextHolder, int nextPosition, boolean nextSelect, float nextPositionOffset) {
                super.onTabScrolled(holder, position, select, positionOffset, nextHolder, nextPosition, nextSelect, nextPositionOffset);
            }
        };
        // The mediator links the tab strip to the pager, and both adapters receive the same tabs
        // list so their positions line up.
        tabAdapter = new TabMediatorVp2<>(tablayout, view_pager2).setAdapter(fragmentPageAdapter);
        tabs.add("主播榜");
        tabs.add("土豪榜");
        tabs.add("盈利榜");
        fragmentPageAdapter.add(tabs);
        tabAdapter.add(tabs);
    }

    /**
     * 消费排行
     *
     * @param anchorView
     */
    private void initPopWindow(View anchorView) {
        // The options are rebuilt before every show, so they follow whichever tab is current.
        setTopTypeDatas();
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_room_top_popup, null, false);
        RecyclerView recyclerView = popupView.findViewById(R.id.xRecyclerView);
        XLinearLayoutManager mLinearLayoutManager = new XLinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        RoomTopRecyclerViewAdapter adapter = new RoomTopRecyclerViewAdapter(getActivity(), R.layout.item_room_top_type, datas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes datas, which was refilled just before the popup opened, so the
                // label and the type come from the same entry.
                tv_paihang.setText(datas.get(position).getName());
                if (fragmentRoomRankings.containsKey(mPosition))
                    fragmentRoomRankings.get(mPosition).chooseConsumption(datas.get(position).getType());
                popWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Each row is 45 dp high. Tab 0 has 6 rows, giving a 270 dp window; other tabs have 3
        // rows, giving 135 dp. Both branches build the same 450 px wide window.
        int heiht = ScreenUtils.dip2px(getActivity(), 45);
        if (datas.size() == 6) {
            popWindow = new PopupWindow(popupView, 450, datas.size() * heiht, true);
        } else {
            popWindow = new PopupWindow(popupView, 450, datas.size() * heiht, true);
        }
        //自定义动画
        popWindow.setAnimationStyle(R.anim.anim_pop);
        // 0x000000 has alpha 0, so the background is fully transparent.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });


        // 设定在哪个View下显示
        popWindow.showAsDropDown(anchorView, -20, -30);
    }

    /**
     * 排行标题
     */
    private void setTopTypeDatas() {
        // Cleared first so repeated taps do not append to the previous options.
        datas.clear();
        // Tab 0 offers six periods in alternating order with types 0, 3, 1, 4, 2, 5 (today,
        // yesterday, this week, last week, this month, last month). Other tabs get only types 0,
        // 1, 2.
        if (mPosition == 0) {
            for (int i = 0; i < 6; i++) {
                RoomTopTypeModel model = new RoomTopTypeModel();
                if (i == 0) {
                    model.setName("今日榜");
                    model.setType(0);
                } else if (i == 1) {
                    model.setName("昨日榜");
                    model.setType(3);
                } else if (i == 2) {
                    model.setName("本周榜");
                    model.setType(1);
                } else if (i == 3) {
                    model.setName("上周榜");
                    model.setType(4);
                } else if (i == 4) {
                    model.setName("本月榜");
                    model.setType(2);
                } else if (i == 5) {
                    model.setName("上月榜");
                    model.setType(5);
                }
                datas.add(model);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                RoomTopTypeModel model = new RoomTopTypeModel();
                if (i == 0) {
                    model.setName("今日榜");
                    model.setType(0);
                } else if (i == 1) {
                    model.setName("本周榜");
                    model.setType(1);
                } else {
                    model.setName("本月榜");
                    model.setType(2);
                }
                datas.add(model);
            }
        }
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_ranking;
    }

    /**
     * Keyed by tab position and filled in createFragment; an entry is looked up before each
     * chooseConsumption call.
     */
    public Map<Integer, FragmentRoomRanking> fragmentRoomRankings = new HashMap<>();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch event before normal dispatch, and this class only ever sets the
        // flag to false.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }
}
