/*
 * A bottom-anchored dialog with a tab strip over a ViewPager of three pages:
 * TurntableMyFragment(0), TurntableMyFragment(1) and TurntableDetailFragment. The titles and pages
 * are paired by list index. After the pager is linked to the tabs, type selects the starting page.
 * onStart() sets the window to full width at the bottom with a transparent background.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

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

import com.google.android.material.tabs.TabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog of the turntable's records: the money won, the skins won and the prizes of the
 * wheel, one tab each. type picks the tab shown first.
 */
public class TurntableContainFragment extends DialogFragment {

    /**
     * Starting page index: 0 is the first tab, 1 the second, 2 the third. ViewPager clamps
     * out-of-range values, so 5 opens the third tab and -1 the first.
     */
    private int type;

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment.
     * type is not saved, so a recreated dialog opens on the first tab.
     */
    public TurntableContainFragment() {
    }

    public TurntableContainFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_turntable_contain, container, false);
        ViewPager viewPager = inflate.findViewById(R.id.viewpager);
        TabLayout tabLayout = inflate.findViewById(R.id.tablayout);
        // Titles and fragments are matched by index, so the two lists must stay the same length
        // and in the same order.
        List<String> titleList = new ArrayList<>();
        titleList.add("中奖明细");
        titleList.add("我的皮肤");
        titleList.add("奖品");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TurntableMyFragment(0));
        fragmentList.add(new TurntableMyFragment(1));
        fragmentList.add(new TurntableDetailFragment());
        // The child fragment manager is used because the pages live inside this dialog fragment,
        // not in the activity.
        viewPager.setAdapter(new MyPager1Adapter(getChildFragmentManager(), fragmentList, titleList));
        tabLayout.setupWithViewPager(viewPager);
        // Set after setupWithViewPager so the tab strip reflects the chosen page.
        viewPager.setCurrentItem(type);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity with full width makes the dialog rise from the screen's lower edge.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }
}
