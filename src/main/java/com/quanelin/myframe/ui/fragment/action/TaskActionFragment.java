/*
 * Builds a tab row with one radio button for each task entry returned by getActivityTask. Each
 * button is paired with a TaskDiscountFragment created from the entry's id and shown in the frame
 * layout. The button at a given position in rgMain matches the fragment at the same index in
 * fragments. The checked-change listener uses that position to pick a fragment for switchFragment,
 * which hides the current one and adds or shows the chosen one. Pull-to-refresh repeats the
 * request, and every response rebuilds buttons and fragments from scratch and then selects the
 * first.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ActivityTaskBean;
import com.quanelin.myframe.ui.fragment.action.contract.TaskActionContract;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskActionPresenter;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskActionFragment extends BaseMvpFragment<TaskActionPresenter> implements TaskActionContract.View {
    //用于存放Fragment
    private List fragments;
    /**
     * The child fragment currently shown. It is null before any selection and again after a
     * response clears the tabs, and only switchFragment assigns a fragment to it.
     */
    private Fragment tempFragment;

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.smart_refresh)
    ZSwipeRefreshLayout smartRefresh;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @Override
    protected int getLayout() {

        return R.layout.fragment_task;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Created before the request goes out, so the callback and getFragment never see a null
        // list.
        fragments = new ArrayList<>();
        mPresenter.getActivityTask();
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is converted to the button's position among the group's children.
                // That position indexes fragments because buttons and fragments are appended
                // together.
                int index = group.indexOfChild(group.findViewById(checkedId));
                Fragment to = getFragment(index);
                switchFragment(tempFragment, to);
            }
        });
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getActivityTask();
            }
        });
    }

    /**
     * 得到下标位置的Fragment
     */
    private Fragment getFragment(int position) {
        // Returns null only for an empty list. An index at or beyond the size throws
        // IndexOutOfBoundsException.
        if (fragments != null && fragments.size() > 0) {
            return (Fragment) fragments.get(position);
        }

        return null;
    }

    /**
     * 添加/切换 显示的Fragment
     */
    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Returns early when the target is already displayed, so choosing the same tab twice
        // commits nothing. A null target still clears tempFragment.
        if (tempFragment != toFragment) {
            tempFragment = toFragment;
            if (toFragment != null) {
                // Hiding the old fragment and adding or showing the new one share one transaction
                // and take effect together.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                //判断toFragment是否添加过
                if (!toFragment.isAdded()) {
                    //隐藏当前Fragment
                    if (fromFragment != null) {
                        transaction.hide(fromFragment);
                    }
                    //添加Fragment
                    transaction.add(R.id.frameLayout, toFragment).commit();
                } else {
                    //隐藏当前Fragment
                    if (fromFragment != null) {
                        transaction.hide(fromFragment);
                    }
                    //显示需要切换的Fragment
                    transaction.show(toFragment).commit();
                }
            }
        }
    }

    @Override
    public void httpCallback(ActivityTaskBean bean) {
        // The view may already be destroyed when the response arrives.
        if (rgMain == null) {
            return;
        }
        // All fragments from the previous response are removed in a single transaction before the
        // list is cleared.
        if (!fragments.isEmpty()) {
            FragmentTransaction removeTransaction = getChildFragmentManager().beginTransaction();
            for (Object old : fragments) {
                removeTransaction.remove((Fragment) old);
            }
            removeTransaction.commit();
        }
        // Cleared because the fragment it pointed to has just been removed and must not be hidden
        // by the next switch.
        tempFragment = null;
        fragments.clear();
        // Old buttons go on every response that reaches this point, so a non-zero code leaves the
        // row empty.
        rgMain.removeAllViews();
        // The spinner stops whatever the response code is.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
        if (bean.getCode() == 0) {
            List<ActivityTaskBean.DataDTO> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
                // Each response builds new fragments. Ones added earlier are removed from the
                // child fragment manager above.
                TaskDiscountFragment discountFragment = new TaskDiscountFragment(data.get(i).getId());
                //把Fragment添加到List集合里面
                fragments.add(discountFragment);
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setText(data.get(i).getName());
                //将原控件RadioButton原来背景去掉
                radioButton.setBackground(getResources().getDrawable(R.drawable.action_bg_selector1));
                //设置未点击 ，点击字体颜色变化
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector));
                //radiobutton的默认样式，关键的语句
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels: 5 on the left and 10 on the right, with no dp
                // conversion.
                params.setMargins(5, 0, 10, 0);
                radioButton.setLayoutParams(params);
                rgMain.addView(radioButton);
            }
            // Checking button 0 triggers the group listener, which shows fragments[0]. The
            // following switchFragment call then sees tempFragment already equal to it and does
            // nothing.
            if (!data.isEmpty()) {
                RadioButton rb = (RadioButton) rgMain.getChildAt(0);
                rb.setChecked(true);
                switchFragment(tempFragment, (Fragment) fragments.get(0));
            }
        }
    }

    @Override
    public void httpError(String msg) {
        // An error only stops the spinner. The tabs from the last success remain.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
    }
}
