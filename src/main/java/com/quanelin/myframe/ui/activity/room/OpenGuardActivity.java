/*
 * Shows guard purchase options on two pages. It sets the title and requests the guard config list
 * behind a loading dialog. httpCallback sorts the configs by type into a silver list (type 1) and
 * a gold list (every other type), then builds a two-page pager with one FragmentOpenGuard per list
 * and attaches the triangle indicator with two titles. Touches outside a focused text field hide
 * the keyboard, and back closes the screen.
 */
package com.quanelin.myframe.ui.activity.room;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomOpenGuardContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomOpenGuardPresenter;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class OpenGuardActivity extends BaseMvpActivity<RoomOpenGuardPresenter> implements RoomOpenGuardContract.View {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.mViewPagerTriangleIndicator)
    ViewPagerTriangleIndicator mViewPagerTriangleIndicator;

    @BindView(R.id.head_title)
    TextView headTitle;

    protected int getLayout() {
        return R.layout.activity_open_guard;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Filled only in httpCallback; the pager fragments get these list references.
     */
    private List<RoomGuardOpenModel.GuardConfig> silverDatas = new ArrayList<>();
    private List<RoomGuardOpenModel.GuardConfig> goldDatas = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        initData();
    }

    private void initData() {
        headTitle.setText("开通守护");
        getGuardConfigList();
    }

    private void getGuardConfigList() {
        // The request is sent before the dialog is shown; httpCallback or httpError dismisses it.
        mPresenter.getGuardConfigList();
        dialogShow();
    }

    // Hide the soft keyboard when touching outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is checked, so the keyboard is hidden at most once per touch
        // gesture.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if(v instanceof EditText) {
                Rect r =new Rect();
                // r holds the focused field's visible area. For example, with r spanning (0,100)
                // to (1080,220), a touch at raw (500,600) is outside, so focus is cleared and the
                // keyboard is hidden.
                v.getGlobalVisibleRect(r);
                if (!r.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }}
        // The event still goes through normal dispatch, so the outside tap also reaches the view
        // under it.
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back id is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void httpCallback(RoomGuardOpenModel model) {
        dialogDismiss();
        // Each config of type 1 goes to silverDatas and every other type value goes to goldDatas;
        // items are appended to what the lists already hold.
        for (RoomGuardOpenModel.GuardConfig item:model.getData()) {
            if(item.getType() == 1){
                silverDatas.add(item);
            }else{
                goldDatas.add(item);
            }
        }

        // The title order must match getItem: index 0 is the silver page and index 1 the gold
        // page.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("银");
        mTitles.add("金");

        mViewPagerTriangleIndicator.setPageTitle(mTitles);

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount ()
            {
                // Fixed at two pages to match the two titles.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                if(position == 0){
                    return FragmentOpenGuard.newInstance(position,silverDatas);
                }else{
                    return FragmentOpenGuard.newInstance(position,goldDatas);
                }
            }
        });
        mViewPagerTriangleIndicator.setViewPagerWithIndicator(mViewPager);
    }

    @Override
    public void httpError(String code) {
        // Every error, whatever its code, dismisses the dialog and shows the same network-timeout
        // toast.
        dialogDismiss();
        ToastUtils.showShort("请求网络超时,请检查你的网络");
    }
}
