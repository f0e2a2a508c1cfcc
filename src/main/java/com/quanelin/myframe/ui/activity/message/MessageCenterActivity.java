/*
 * Sets up a two-page pager whose tab titles come from a list kept as a field, so setUnRead can
 * later rewrite the first title and ask the pager adapter to refresh. No presenter is injected,
 * and the screen makes no requests itself.
 */
package com.quanelin.myframe.ui.activity.message;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心 with two tabs: inside messages (MessageInsideFragment, whose adapter reports the
 * unread count through setUnRead) and system notices.
 */
public class MessageCenterActivity extends BaseMvpActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled in initViewAndData. setUnRead replaces index 0, so it must not run before the two
     * titles are added or set throws IndexOutOfBoundsException.
     */
    private List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_message_center;
    }

    /**
     * Left empty because this screen has no presenter to inject.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText(getResources().getString(R.string.message_center_title));
        List<Fragment> fragmentList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.message_inside_tab));
        titleList.add(getResources().getString(R.string.message_notice_tab));
        fragmentList.add(new MessageInsideFragment());
        fragmentList.add(new MessageNoticeFragment());
        // The titleList field itself is passed here; it is the same list setUnRead edits.
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Shows the unread count on the inside messages tab, e.g. "站内信(2)"; 0 shows the bare title.
     */
    public void setUnRead(int unRead) {
        String title = getResources().getString(R.string.message_inside_tab);
        // Any count of zero or below gives the bare title; for 5 the tab reads the title followed
        // by (5).
        titleList.set(0, unRead > 0 ? title + "(" + unRead + ")" : title);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
