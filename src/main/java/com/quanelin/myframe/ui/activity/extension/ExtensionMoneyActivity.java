/*
 * Hosts a three-tab pager for the promotion screens. initViewAndData() sets the header, shows the
 * right image and fills two parallel lists of titles and fragments, which MyPager1Adapter pairs by
 * index, then links the tab layout to the pager. Tapping the right image opens
 * ExtensionExampleActivity with the current share_icon value, which outside code supplies through
 * setShare_icon(). The back view finishes the activity.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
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
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import java.util.ArrayList;
import java.util.List;

public class ExtensionMoneyActivity extends BaseMvpActivity {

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
     * Stays null until setShare_icon() is called. A null value reaches ExtensionExampleActivity as
     * a null extra, and that activity then skips the image load.
     */
    private String share_icon;

    /**
     * Entry i in fragmentList goes with entry i in titleList, so any change must keep both lists
     * in the same order and length.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_make_money;
    }

    public String getShare_icon() {
        return share_icon;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("推广赚钱");
        rightImage.setVisibility(View.VISIBLE);
        // Makes the right image visible with a fixed drawable, because it is the entry point to
        // the example screen.
        rightImage.setImageDrawable(getResources().getDrawable(R.mipmap.extension_head_img));
        titleList.add(getResources().getString(R.string.wdtg));
        titleList.add(getResources().getString(R.string.tgcx));
        titleList.add(getResources().getString(R.string.yjcx));
        fragmentList.add(new ExtensionForMeFragment());
        fragmentList.add(new ExtensionGetMoneyFragment());
        fragmentList.add(new ExtensionAchievementsFragment());
        // Keeps one page on each side of the current tab alive, so while the middle tab of the
        // three is shown, all three fragments stay created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Both bound views share this handler and are told apart by id. The lint suppression covers
     * the switch on resource ids.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.back, R.id.right_image})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_image:
                intent = new Intent(this, ExtensionExampleActivity.class);
                // The value is read at click time, so a later setShare_icon() call still takes
                // effect for the next tap.
                intent.putExtra("share_icon", share_icon);
                startActivity(intent);
                break;
        }
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }
}
