/*
 * Dagger component that fills the @Inject fields of fragment classes, with one overload per
 * fragment type, and also exposes an Activity. A caller builds it with an AppComponent instance
 * and a FragmentModule that wraps the fragment, then calls inject with that fragment. Dagger
 * resolves each @Inject field from FragmentModule or from the provision methods that AppComponent
 * exposes. Bindings marked @FragmentScope, such as the Activity from FragmentModule, are created
 * once per component instance and reused for every later request on it. Members injection is
 * chosen by the static type of the argument, so each fragment class needs its own overload here.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.dragger.FragmentScope;
import com.quanelin.myframe.dragger.module.FragmentModule;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;

import dagger.Component;

/**
 * The scope ties cached bindings to this component's lifetime: a new component built for a new
 * fragment looks up the Activity again, while repeated requests on one component return the first
 * value.
 */
@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = FragmentModule.class)
public interface FragmentComponent {
    // Exposes the @FragmentScope Activity from FragmentModule, which is fragment.getActivity()
    // read on first request; if the fragment is not attached at that moment, the null check in the
    // factory throws instead of returning null.
    Activity getActivity();

    // Each inject overload fills the @Inject fields of its parameter's exact class and its
    // superclasses; passing a fragment through an overload for one of its superclasses would leave
    // the subclass's own fields empty.
    void inject(ChessDiscountFragment chessDiscountFragment);

    void inject(ChildActionFragment childActionFragment);

    void inject(TaskActionFragment taskActionFragment);

    void inject(TaskDiscountFragment taskDiscountFragment);

    void inject(GameFollowFragment gameFollowFragment);

    void inject(GameFragment gameFragment);

    void inject(HowToPayFragment howToPayFragment);

    void inject(LottertFragment lottertFragment);

    void inject(MyBetFragment myBetFragment);

    void inject(OpenLotteryDetailFragment openLotteryDetailFragment);

    void inject(HotFragment hotFragment);

    // The parameter name has no effect on Dagger; only the declared type RunLotteryFragment
    // decides which members injector runs.
    void inject(RunLotteryFragment hotFragment);

    void inject(FollowFragment followFragment);

    void inject(LiveFragment liveFragment);

    void inject(BettingGameFragment bettingGameFragment);

    void inject(CustomerFragment customerFragment);

    void inject(ExtensionAchievementsFragment extensionAchievementsFragment);

    void inject(ExtensionForMeFragment extensionForMeFragment);

    void inject(ExtensionGetMoneyFragment extensionGetMoneyFragment);

    void inject(MessageInsideFragment messageInsideFragment);

    void inject(MessageNoticeFragment messageNoticeFragment);

    // A fragment that declares @Inject fields needs its own overload here, or its inject call will
    // not compile unless an overload for one of its supertypes exists, in which case only that
    // supertype's fields are filled.
    void inject(MineFragment mineFragment);

    void inject(PersonalReportFragment personalReportFragment);

    void inject(SafeDetailFragment safeDetailFragment);

    void inject(SafeIntoFragment safeIntoFragment);

    void inject(SafeOutFragment safeOutFragment);

    void inject(VipDetailFragment vipDetailFragment);

    void inject(VipPrivilegeFragment vipPrivilegeFragment);

    void inject(WashingCadeFragment washingCadeFragment);

    void inject(WithdrawalCardFragment withdrawalCardFragment);

    void inject(WithdrawalDetailsFragment withdrawalDetailsFragment);

    void inject(WithdrawalSelfFragment withdrawalSelfFragment);

    // These fragments live in a subpackage but are injected the same way; a class's package has no
    // effect on which overload applies.
    void inject(MarketToBuyFragment marketToBuyFragment);

    void inject(MarketToSelFragment marketToSelFragment);

    void inject(OrderFragment orderFragment);

    void inject(OnlineFragment onlineFragment);

    void inject(OnlineRechargeFragment onlineRechargeFragment);

    // The name thirtItemFragment does not match the type; the PersonFragment type alone selects
    // this overload.
    void inject(PersonFragment thirtItemFragment);

    void inject(USDTFragment usdtFragment);

    void inject(UnlineFragment unlineFragment);

    void inject(UnlineRechargeFragment unlineRechargeFragment);

    void inject(VIPPayFragment vipPayFragment);

    // The seven room overloads share the parameter name fragmentRoomRanking; Java picks among them
    // by argument type only, so each declared class must be distinct.
    void inject(FragmentOpenGuard fragmentRoomRanking);

    void inject(FragmentRightRoomTab fragmentRoomRanking);

    void inject(FragmentRoomRanking fragmentRoomRanking);

    void inject(SkinFragment fragmentRoomRanking);

    void inject(TurntableDetailFragment fragmentRoomRanking);

    void inject(TurntableFragment fragmentRoomRanking);

    void inject(TurntableMyFragment fragmentRoomRanking);


}
