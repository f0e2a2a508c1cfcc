/*
 * Shows game categories as a four-column grid of tabs, with one GameFollowFragment per category in
 * the framelayout below. The presenter loads the categories on start and on pull-to-refresh. Each
 * successful reply rebuilds the tab adapter and the fragments and shows the first one. Clicking a
 * tab passes getFragment's result to switchFragment, which hides the fragment in tempFragment and
 * adds or shows the chosen one, so visited fragments stay alive and only their visibility changes.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameItemBean;
import com.quanelin.myframe.ui.adapter.game.GameNameAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.GameContract;
import com.quanelin.myframe.ui.fragment.game.presenter.GamePresenter;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends BaseMvpFragment<GamePresenter> implements GameContract.View {
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.smart_refresh)
    ZSwipeRefreshLayout smartRefresh;
    @BindView(R.id.game_name_Recyler)
    RecyclerView gameNameRecyler;
    /**
     * The child fragment now shown; it is null before the first switch and after a rebuild.
     */
    private Fragment tempFragment;
    List<GameItemBean> titleList = new ArrayList<GameItemBean>();
    /**
     * fragmentList and typeList are filled together in httpCallback, so index i in both refers to
     * the same category.
     */
    private List<Fragment> fragmentList;
    private List<GameComBean.DataDTO> typeList;
    private List<Integer> listImage;

    @Override
    protected int getLayout() {
        return R.layout.fragment_game;
    }

    /**
     * Fills the chosen fragment's arguments with the category's id, name and icon type, which
     * GameFollowFragment reads as id, name and type. Returns null until the first successful load.
     */
    private Fragment getFragment(int positionof) {
        if (this.fragmentList != null && this.fragmentList.size() > 0) {
            Fragment fragment = this.fragmentList.get(positionof);
            Bundle bundle = new Bundle();
            Log.d("positionof", positionof + "");
            bundle.putString("id", typeList.get(positionof).getId());
            bundle.putString("name", typeList.get(positionof).getName());
            bundle.putInt("type", typeList.get(positionof).getIcon_type());
            fragment.setArguments(bundle);
            return fragment;
        } else {
            return null;
        }
    }

    /**
     * Does nothing when the target is already current. For example, the first load adds tab 0;
     * clicking tab 2 hides 0 and adds 2; clicking tab 0 again hides 2 and shows 0, since it is
     * already added. A null target clears tempFragment without any transaction.
     */
    private void switchFragment(Fragment fragment, Fragment targetFragment) {
        if (tempFragment != targetFragment) {
            tempFragment = targetFragment;
            if (targetFragment != null) {
                FragmentTransaction mTransaction = getChildFragmentManager().beginTransaction();
                if (!targetFragment.isAdded()) {
                    if (fragment != null) {
                        mTransaction.hide(fragment);
                    }
                    mTransaction.add(R.id.framelayout, targetFragment).commit(); //隐藏当前的fragment，add下一个到framelayout中
                } else {
                    if (fragment != null) {
                        mTransaction.hide(fragment);
                    }
                    mTransaction.show(targetFragment).commit(); //隐藏当前的fragment，显示下一个
                }
            }
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initViewAndData() {
        // Icons are paired with categories by their position in the reply, so the first category
        // gets ic_game_rm.
        listImage = new ArrayList<>();
        listImage.add(R.mipmap.ic_game_rm);
        listImage.add(R.mipmap.ic_game_cp);
        listImage.add(R.mipmap.ic_game_by);
        listImage.add(R.mipmap.ic_game_qp);
        listImage.add(R.mipmap.ic_game_dz);
        listImage.add(R.mipmap.ic_game_ty);
        listImage.add(R.mipmap.ic_game_zr);
        listImage.add(R.mipmap.ic_game_dj);
        mPresenter.getGameCommData(getActivity());
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the whole load, so httpCallback rebuilds the tabs and
                // fragments.
                mPresenter.getGameCommData(getActivity());
            }
        });
    }

    @Override
    public void httpCallback(GameComBean bean) {
        // Stops the refresh spinner whether the load came from start or from a pull.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
        // A non-zero code keeps the current tabs and fragments and only shows the server message.
        if (bean.getCode() == 0) {
            titleList.clear();
            // A successful response rebuilds every tab and fragment. Icons are taken from
            // listImage by index, and it holds 8 of them; a ninth category starts them over.
            if (fragmentList != null) {
                FragmentTransaction removeTransaction = getChildFragmentManager().beginTransaction();
                for (Fragment oldFragment : fragmentList) {
                    removeTransaction.remove(oldFragment);
                }
                // Old fragments are removed in one commit and tempFragment is reset, so the switch
                // below adds the new first fragment without hiding anything.
                removeTransaction.commit();
                tempFragment = null;
            }
            fragmentList = new ArrayList<>();
            typeList = bean.getData();
            for (int i = 0; i < typeList.size(); i++) {
                titleList.add(new GameItemBean(typeList.get(i).getName(), listImage.get(i % listImage.size())));
                fragmentList.add(new GameFollowFragment());
            }
            gameNameRecyler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            GameNameAdapter gameNameAdapter = new GameNameAdapter(R.layout.item_game_name, titleList, getActivity());
            gameNameRecyler.setAdapter(gameNameAdapter);
            // Highlights tab 0 to match the fragment switched to on the next line.
            gameNameAdapter.setClickPosition(0);
            switchFragment(tempFragment, getFragment(0));
            gameNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter keeps the highlighted position, and notifyDataSetChanged redraws
                    // all tabs so the old highlight goes away.
                    gameNameAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    Log.d("positionGame", position + "");
                    Fragment targetFragment = null;
                    targetFragment = getFragment(position);
                    switchFragment(tempFragment, targetFragment);
                }
            });
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        // A failed load only stops the spinner; the existing tabs stay.
        if (smartRefresh != null) {
            smartRefresh.setRefreshing(false);
        }
    }
}
