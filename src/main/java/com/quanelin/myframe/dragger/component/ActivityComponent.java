/*
 * Declares the screen-level injection graph: Dagger builds it on top of AppComponent, whose
 * exposed bindings are the only ones it can draw from that side, plus whatever ActivityModule
 * provides. The @FragmentScope annotation ties each scoped binding to one instance per built
 * component. A screen gets its fields injected only if its class, or a superclass of it, has an
 * inject overload here, so adding a screen means adding a method.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.dragger.FragmentScope;
import com.quanelin.myframe.dragger.module.ActivityModule;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import dagger.Component;

/**
 * One component serves one screen; every screen whose presenter is injected has its line here.
 */
@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = ActivityModule.class)
public interface ActivityComponent {
    // Exposes the Activity binding to code that holds this component, without a module reference;
    // the binding has to come from ActivityModule or AppComponent, or Dagger rejects the component
    // at build time.
    Activity getActivity();

    // Each overload is picked by the argument's compile-time type; a screen passed as a plain
    // Activity matches none of them, since no inject(Activity) is declared.
    void inject(DreamLotteryActivity dreamLotteryActivity);

    void inject(GameBaccaratActivity gameBaccaratActivity);

    void inject(OriginalLotteryActivity originalLotteryActivity);

    void inject(BuyCoinActivity buyCoinActivity);

    void inject(MarketActivity marketActivity);

    void inject(SellCoinActivity sellCoinActivity);

    void inject(LoginActivity loginActivity);

    void inject(MessageCenterNewActivity messageCenterNewActivity);

    void inject(AccountDetailsActivity accountDetailsActivity);

    void inject(BettingRecordActivity bettingRecordActivity);

    void inject(FollowAnchorActivity followAnchorActivity);

    void inject(GameBalanceActivity gameBalanceActivity);

    void inject(LiveSerchActivity liveSerchActivity);

    void inject(PersonalDataActivity personalDataActivity);

    void inject(PersonalReportActivity personalReportActivity);

    void inject(ProblemActivity problemActivity);

    void inject(RechargeActivity rechargeActivity);

    void inject(MuteActivity muteActivity);

    void inject(OpenGuardActivity openGuardActivity);

    // RoomMainActivity is injected here, while in DaggerFragmentComponent the LiveFragment is
    // given a RoomMainPresenter.
    void inject(RoomMainActivity roomMainActivity);

    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(SettingActivty settingActivty);

    void inject(CheckActivity checkActivity);

    void inject(WashingCodeActivity washingCodeActivity);

    void inject(WashingCodeHistoryActivity washingCodeHistoryActivity);

    void inject(BindAlipayAcitivity bindAlipayAcitivity);

    void inject(BindCardActivity bindCardActivity);

    void inject(BindGoPayActivity bindGoPayActivity);

    void inject(BindOkPayActivity bindOkPayActivity);

    void inject(WithdrawalDetailActivity withdrawalDetailActivity);

    // Declared under the fragment.home package, yet injected here as a screen like the others.
    void inject(LotteryDetailListActivity lotteryDetailListActivity);

}
