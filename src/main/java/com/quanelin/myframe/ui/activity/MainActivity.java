/*
 * Hosts the tabbed main screen, keeping at most one fragment per bottom-bar position and switching
 * between them with hide and show, never replacing them. Taps on the bar, the game icon and
 * selectItem all end in showTab. showTab records the visible position in current and creates each
 * fragment through newTab the first time its tab is shown. The fragments array and current
 * together decide whether a tab is added or only shown again.
 */
package com.quanelin.myframe.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.norratia.hjhsstwo.R;
import com.quanelin.im.IMHelper;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

/**
 * The main screen: five tabs (Home, Live, Game, Action, Mine) in the bottom bar, each showing its
 * fragment in the container; the game icon over the bar, like selectItem(), opens the Game tab.
 * Opening the screen signs the user in to the IM (IMHelper.loginIM). It has no presenter of its own.
 */
public class MainActivity extends BaseMvpActivity<BaseMvpPresenter> {
    /** Position of the Game tab in the bottom bar. */
    private static final int GAME_TAB = 2;

    @BindView(R.id.main_fragment_container)
    LinearLayout mainFragmentContainer;
    @BindView(R.id.main_bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationbar;
    @BindView(R.id.game_icon)
    ImageView gameIcon;

    /** The tabs' fragments, made when a tab is first shown. */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * Index of the visible tab, or -1 before the first showTab call; -1 sends that first call down
     * the cleanup branch.
     */
    private int current = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        // The items are added in the order newTab's switch and GAME_TAB expect: 0 is Home, 2 is
        // Game and 4 is Mine. Reordering them here means changing both of those as well.
        mBottomNavigationbar.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.main_tab_active)
                .setInActiveColor(R.color.main_tab_inactive)
                .addItem(new BottomNavigationItem(R.mipmap.main_tab_home, getString(R.string.main_tab_home)))
                .addItem(new BottomNavigationItem(R.mipmap.main_tab_live, getString(R.string.main_tab_live)))
                .addItem(new BottomNavigationItem(R.mipmap.main_tab_game, getString(R.string.main_tab_game)))
                .addItem(new BottomNavigationItem(R.mipmap.main_tab_action, getString(R.string.main_tab_action)))
                .addItem(new BottomNavigationItem(R.mipmap.main_tab_mine, getString(R.string.main_tab_mine)))
                .setFirstSelectedPosition(0)
                .initialise();
        // selectItem depends on this listener to show the tab, since selectTab only moves the
        // bar's selection.
        mBottomNavigationbar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showTab(position);
            }
        });
        gameIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem();
            }
        });
        // The listener was attached after initialise(), so the first tab's fragment is shown here
        // directly.
        showTab(0);
        new IMHelper().loginIM();
    }

    /** Opens the Game tab (the home screen's "more games" cell and the game icon). */
    public void selectItem() {
        mBottomNavigationbar.selectTab(GAME_TAB);
    }

    private void showTab(int position) {
        // Reselecting the visible tab does nothing, so its fragment is not added or shown a second
        // time.
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        } else {
            // On the first call the array is still empty, so any fragments the FragmentManager
            // already holds in the container, such as ones restored after the activity was
            // recreated, are removed so they don't sit under the new ones.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.main_fragment_container) transaction.remove(restored);
            }
        }
        // The first visit creates and adds the fragment; later visits show the hidden instance, so
        // it keeps its views and state.
        if (fragments[position] == null) {
            fragments[position] = newTab(position);
            transaction.add(R.id.main_fragment_container, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        // Allows the switch even after the activity's state has been saved, though such a change
        // may then be missing after a restore.
        transaction.commitAllowingStateLoss();
        current = position;
    }

    /**
     * Any position outside 1 to 4, including 0, gives HomeFragment.
     */
    private static Fragment newTab(int position) {
        switch (position) {
            case 1:
                return new LiveFragment();
            case GAME_TAB:
                return new GameFragment();
            case 3:
                return new ActionFragment();
            case 4:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }
}
