/*
 * A dialog that sits at the bottom of the screen, full width, with three tabs in a ViewPager: play
 * rules, draw records and the user's bets, all for one lottery. onCreate restores the lottery id
 * and name from the arguments. onCreateView builds the three child fragments with those values and
 * links the tabs to the pager. onStart then sets the dialog window's width, gravity and
 * transparent background.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;

import java.util.ArrayList;
import java.util.List;

public class RoomLotteryDetailFragment extends DialogFragment {
    private int lotteryId;
    private String lotteryName;
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    public RoomLotteryDetailFragment(int lotteryId,String lotteryName) {
        this.lotteryId = lotteryId;
        this.lotteryName = lotteryName;
        Bundle args = new Bundle();
        args.putInt("lotteryId", lotteryId);
        args.putString("lotteryName", lotteryName);
        setArguments(args);
    }
    public RoomLotteryDetailFragment(){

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_room_lottery_detail, container);
        ViewPager viewPager = inflate.findViewById(R.id.viewpager);
        XTabLayout tabLayout = inflate.findViewById(R.id.tablayout);
        List<String> titleList = new ArrayList<>();
        titleList.add("玩法介绍");
        titleList.add("开奖记录");
        titleList.add("我的投注");
        // Each child is built with its argument-storing constructor, so it can read its lottery id
        // back if the system recreates it. The pager adapter is given the child fragment manager,
        // which ties the pages to this dialog.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HowToPayFragment(lotteryId));
        fragmentList.add(new OpenLotteryDetailFragment(lotteryId));
        fragmentList.add(new MyBetFragment(lotteryId,lotteryName));
        MyPager1Adapter myPager1Adapter = new MyPager1Adapter(getChildFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(myPager1Adapter);
        // Keeps one page on each side of the current one alive. With three tabs, the middle tab
        // keeps all three loaded.
        viewPager.setOffscreenPageLimit(1);//多加载一个
        tabLayout.setupWithViewPager(viewPager);
        return inflate;
    }

    /**
     * The window attributes are set here, not in onCreateView, because onStart is where the dialog
     * and its window are in place. Gravity BOTTOM with a width of MATCH_PARENT pins the dialog to
     * the bottom edge. The transparent background means only the inflated layout's own background
     * shows.
     */
    @Override
    public void onStart () {
        super.onStart();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满
        layoutParams.gravity = Gravity.BOTTOM; // 底部
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(com.fanwe.library.R.color.transparent)));
    }
}
