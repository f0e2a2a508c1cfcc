/*
 * Exercises MainActivity after a tourist login: the bottom bar's tabs and the page each one shows,
 * the IM sign-in with its online group and kick notice, and the switch-line action on the Mine
 * tab. Helpers walk the view tree to collect the bar's tab views and their labels. shown() returns
 * the one visible fragment and fails if two are visible. Each tap is followed by an idle so the
 * fragment switch completes before the check.
 */
package com.quanelin.myframe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.testing.StartTestBase;
import com.tencent.imsdk.IMStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends StartTestBase {
    /** After login, five tabs switch their pages; the game icon and selectItem() open Game. */
    @Test
    public void fiveTabsAndTheGameIcon() throws Exception {
        MainActivity main = touristToMain();
        // The long idle lets the first page and the bar finish setting up before the tabs are
        // collected.
        idle(1000);
        List<View> tabs = tabs(main);
        assertEquals(5, tabs.size());
        List<String> labels = new ArrayList<>();
        for (View tab : tabs) labels.add(label(tab));
        // The label order fixes the indexes used below: 1 is Live, 3 is Action and 4 is Mine,
        // while Game is reached through the game icon and selectItem().
        assertEquals(Arrays.asList("首页", "直播", "游戏", "活动", "我的"), labels);
        assertTrue(shown(main) instanceof HomeFragment);

        tap(tabs.get(1));
        idle(300);
        assertTrue(shown(main) instanceof LiveFragment);
        tap(tabs.get(4));
        idle(300);
        assertTrue(shown(main) instanceof MineFragment);
        // game_icon is a separate view, not one of the collected tabs, yet it must also switch to
        // GameFragment.
        tap(main.findViewById(R.id.game_icon));
        idle(300);
        assertTrue(shown(main) instanceof GameFragment);
        tap(tabs.get(3));
        idle(300);
        assertTrue(shown(main) instanceof ActionFragment);
        // selectItem() is called directly and must bring GameFragment back from the Action page.
        main.selectItem();
        idle(300);
        assertTrue(shown(main) instanceof GameFragment);
    }

    /** Opening the main screen signs in to the IM and joins the online group; a kick is told. */
    @Test
    public void signsInToTheImAndHearsAKick() throws Exception {
        touristToMain();
        // The signed-in user's id comes from the local person store and is the IM identity
        // expected below.
        String user = PersonDaoImpl.getInstances().query().getId();
        // Joining the group happens asynchronously, so this polls for up to 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!IMStandIn.isMember("online_group", user) && System.currentTimeMillis() < end) idle(20);
        assertEquals(user, IMStandIn.currentUser());
        assertTrue(IMStandIn.isMember("online_group", user));

        // Simulates the IM forcing this user offline; the app must answer with a toast.
        IMStandIn.kickOffline();
        assertEquals("你已被踢下线", toast(2000));
    }

    /** On the Mine tab, switching line forgets the domain and restarts the app at CheckActivity. */
    @Test
    public void switchLineFromTheMineTab() throws Exception {
        MainActivity main = touristToMain();
        tap(tabs(main).get(4));
        idle(1000);
        View mine = shown(main).getView();
        // A domain is stored first so the later empty-string check proves switching line cleared
        // it.
        SPUtils.getInstance().put(Contants.DOMAIN, server.baseUrl());
        // Clears earlier start intents so the next one read is the relaunch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tap runs inside untilProcessEnds because switching line ends the app's process
        // before the relaunch intent is read.
        untilProcessEnds(() -> tap(mine.findViewById(R.id.tv_change_line)));
        assertEquals("", SPUtils.getInstance().getString(Contants.DOMAIN));
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * The search starts at the bottom navigation bar, so only that bar's tabs are collected.
     */
    private static List<View> tabs(MainActivity main) {
        List<View> tabs = new ArrayList<>();
        collectTabs(main.findViewById(R.id.main_bottom_navigation_bar), tabs);
        return tabs;
    }

    /**
     * Joins the text of every TextView inside a tab, so a tab with one title gives just that
     * title, such as "首页", and a tab with no text gives "".
     */
    private static String label(View tab) {
        List<String> texts = new ArrayList<>();
        collectTexts(tab, texts);
        return String.join("", texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The bar's tabs (BottomNavigationTab, not public in the library). */
    private static void collectTabs(View view, List<View> tabs) {
        // A matching view is added without searching its children, so views nested inside a tab
        // are never counted as extra tabs.
        if (isTab(view.getClass())) tabs.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTabs(((ViewGroup) view).getChildAt(i), tabs);
        }
    }

    /**
     * Compares class names up the superclass chain because the tab class cannot be named in an
     * instanceof check; it returns false once the chain passes Object and reaches null.
     */
    private static boolean isTab(Class<?> type) {
        return type != null && (type.getName().equals("com.ashokvarma.bottomnavigation.BottomNavigationTab") || isTab(type.getSuperclass()));
    }

    /** The tab page the user sees. */
    private static Fragment shown(MainActivity main) {
        // Stays null when no fragment is visible, which makes the callers' instanceof checks fail.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                if (shown != null) throw new AssertionError("two pages shown: " + shown + ", " + f);
                shown = f;
            }
        }
        return shown;
    }
}
