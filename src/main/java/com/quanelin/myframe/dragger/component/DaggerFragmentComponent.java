/*
 * Implements FragmentComponent: a Builder collects a FragmentModule and an AppComponent, build()
 * checks both and passes them to the private constructor, and initialize wraps the module's
 * Activity factory in a caching provider. getActivity reads through that provider, while every
 * inject overload forwards to a private helper that creates a new presenter of a fixed class and
 * passes it, with the fragment, to BaseMvpFragment_MembersInjector.injectMPresenter. The Activity
 * provider is the only state, set once at construction; inject calls share nothing with each
 * other.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.dragger.module.FragmentModule;
import com.quanelin.myframe.dragger.module.FragmentModule_ProvideActivityFactory;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGuardBuyPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomRankingPresenter;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.presenter.ChessDiscountPresenter;
import com.quanelin.myframe.ui.fragment.action.presenter.ChildActionPresenter;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskActionPresenter;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskDiscountPresenter;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.game.presenter.GameFollowPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.GamePresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.HowToPayPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.LottertPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.MyBetPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.OpenLotteryDetailPresenter;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.home.presenter.HotPresenter;
import com.quanelin.myframe.ui.fragment.home.presenter.RunLotteryPresenter;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;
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
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.OrderPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.BettingGamePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.CustomerPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionAchievementsPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionForMePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionGetMoneyPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageNoticePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MinePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.PersonalReportFragmentPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeIntoPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeOutPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipPrivilegePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WashingCadeFragmentPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalCardPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalSelfPresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlinePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlineRechargePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.PersonRechargePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.USDTPresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlinePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlineRechargePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.VIPPayPresenter;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableMyPresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntablePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fragment-scoped component. It hands out the attached Activity and gives each supported fragment
 * a fresh presenter through BaseMvpFragment_MembersInjector. Instances come only from
 * builder().build().
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Set once in initialize and never replaced; getActivity is its only reader in this class.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private, so the Builder's null and presence checks always run before a component exists.
     */
    private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        this.initialize(fragmentModuleParam, appComponentParam);
    }

    /**
     * Each call returns a new, empty Builder.
     */
    public static DaggerFragmentComponent.Builder builder() {
        return new DaggerFragmentComponent.Builder();
    }

    /**
     * The Activity is read from the fragment on the first getActivity() call and kept for this
     * component's lifetime.
     */
    private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck locks around the first get(), so two threads making the first call at once
        // still reach the module factory once; without the wrapper every getActivity call would go
        // back to the factory.
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
    }

    @Override
    public Activity getActivity() {
        // The same Activity object comes back on every call for one component; two components
        // built from different FragmentModule objects may return different ones.
        return this.provideActivityProvider.get();
    }

    /**
     * Each public inject only forwards to its private helper and drops the helper's return value.
     * Overloads resolve by the argument's compile-time type, so a subclass of a listed fragment,
     * passed as its own type, lands on the nearest listed superclass overload and gets that
     * class's presenter.
     */
    @Override
    public void inject(ChessDiscountFragment chessDiscountFragment) {
        this.injectChessDiscountFragment(chessDiscountFragment);
    }

    @Override
    public void inject(ChildActionFragment childActionFragment) {
        this.injectChildActionFragment(childActionFragment);
    }

    @Override
    public void inject(TaskActionFragment taskActionFragment) {
        this.injectTaskActionFragment(taskActionFragment);
    }

    @Override
    public void inject(TaskDiscountFragment taskDiscountFragment) {
        this.injectTaskDiscountFragment(taskDiscountFragment);
    }

    /**
     * Every game fragment gets the presenter of the same base name from game.presenter.
     */
    @Override
    public void inject(GameFollowFragment gameFollowFragment) {
        this.injectGameFollowFragment(gameFollowFragment);
    }

    @Override
    public void inject(GameFragment gameFragment) {
        this.injectGameFragment(gameFragment);
    }

    @Override
    public void inject(HowToPayFragment howToPayFragment) {
        this.injectHowToPayFragment(howToPayFragment);
    }

    @Override
    public void inject(LottertFragment lottertFragment) {
        this.injectLottertFragment(lottertFragment);
    }

    @Override
    public void inject(MyBetFragment myBetFragment) {
        this.injectMyBetFragment(myBetFragment);
    }

    @Override
    public void inject(OpenLotteryDetailFragment openLotteryDetailFragment) {
        this.injectOpenLotteryDetailFragment(openLotteryDetailFragment);
    }

    /**
     * Both home fragments get the presenter of the same base name from home.presenter.
     */
    @Override
    public void inject(HotFragment hotFragment) {
        this.injectHotFragment(hotFragment);
    }

    @Override
    public void inject(RunLotteryFragment runLotteryFragment) {
        this.injectRunLotteryFragment(runLotteryFragment);
    }

    /**
     * FollowFragment's presenter class is shared: FragmentRightRoomTab is also given a
     * FollowPresenter.
     */
    @Override
    public void inject(FollowFragment followFragment) {
        this.injectFollowFragment(followFragment);
    }

    /**
     * LiveFragment gets a presenter from the room presenter package, not from live.presenter.
     */
    @Override
    public void inject(LiveFragment liveFragment) {
        this.injectLiveFragment(liveFragment);
    }

    /**
     * Most mine fragments get the same-named presenter; PersonalReportFragment,
     * WashingCadeFragment and WithdrawalDetailsFragment are paired with presenters whose names
     * differ slightly.
     */
    @Override
    public void inject(BettingGameFragment bettingGameFragment) {
        this.injectBettingGameFragment(bettingGameFragment);
    }

    @Override
    public void inject(CustomerFragment customerFragment) {
        this.injectCustomerFragment(customerFragment);
    }

    @Override
    public void inject(ExtensionAchievementsFragment extensionAchievementsFragment) {
        this.injectExtensionAchievementsFragment(extensionAchievementsFragment);
    }

    @Override
    public void inject(ExtensionForMeFragment extensionForMeFragment) {
        this.injectExtensionForMeFragment(extensionForMeFragment);
    }

    @Override
    public void inject(ExtensionGetMoneyFragment extensionGetMoneyFragment) {
        this.injectExtensionGetMoneyFragment(extensionGetMoneyFragment);
    }

    @Override
    public void inject(MessageInsideFragment messageInsideFragment) {
        this.injectMessageInsideFragment(messageInsideFragment);
    }

    @Override
    public void inject(MessageNoticeFragment messageNoticeFragment) {
        this.injectMessageNoticeFragment(messageNoticeFragment);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        this.injectMineFragment(mineFragment);
    }

    @Override
    public void inject(PersonalReportFragment personalReportFragment) {
        this.injectPersonalReportFragment(personalReportFragment);
    }

    @Override
    public void inject(SafeDetailFragment safeDetailFragment) {
        this.injectSafeDetailFragment(safeDetailFragment);
    }

    @Override
    public void inject(SafeIntoFragment safeIntoFragment) {
        this.injectSafeIntoFragment(safeIntoFragment);
    }

    @Override
    public void inject(SafeOutFragment safeOutFragment) {
        this.injectSafeOutFragment(safeOutFragment);
    }

    @Override
    public void inject(VipDetailFragment vipDetailFragment) {
        this.injectVipDetailFragment(vipDetailFragment);
    }

    @Override
    public void inject(VipPrivilegeFragment vipPrivilegeFragment) {
        this.injectVipPrivilegeFragment(vipPrivilegeFragment);
    }

    @Override
    public void inject(WashingCadeFragment washingCadeFragment) {
        this.injectWashingCadeFragment(washingCadeFragment);
    }

    @Override
    public void inject(WithdrawalCardFragment withdrawalCardFragment) {
        this.injectWithdrawalCardFragment(withdrawalCardFragment);
    }

    @Override
    public void inject(WithdrawalDetailsFragment withdrawalDetailsFragment) {
        this.injectWithdrawalDetailsFragment(withdrawalDetailsFragment);
    }

    @Override
    public void inject(WithdrawalSelfFragment withdrawalSelfFragment) {
        this.injectWithdrawalSelfFragment(withdrawalSelfFragment);
    }

    /**
     * MarketToSelFragment is served by the same presenter class as MarketToBuyFragment.
     */
    @Override
    public void inject(MarketToBuyFragment marketToBuyFragment) {
        this.injectMarketToBuyFragment(marketToBuyFragment);
    }

    @Override
    public void inject(MarketToSelFragment marketToSelFragment) {
        this.injectMarketToSelFragment(marketToSelFragment);
    }

    @Override
    public void inject(OrderFragment orderFragment) {
        this.injectOrderFragment(orderFragment);
    }

    /**
     * PersonFragment is paired with PersonRechargePresenter; the other recharge fragments get
     * same-named presenters.
     */
    @Override
    public void inject(OnlineFragment onlineFragment) {
        this.injectOnlineFragment(onlineFragment);
    }

    @Override
    public void inject(OnlineRechargeFragment onlineRechargeFragment) {
        this.injectOnlineRechargeFragment(onlineRechargeFragment);
    }

    @Override
    public void inject(PersonFragment personFragment) {
        this.injectPersonFragment(personFragment);
    }

    @Override
    public void inject(USDTFragment uSDTFragment) {
        this.injectUSDTFragment(uSDTFragment);
    }

    @Override
    public void inject(UnlineFragment unlineFragment) {
        this.injectUnlineFragment(unlineFragment);
    }

    @Override
    public void inject(UnlineRechargeFragment unlineRechargeFragment) {
        this.injectUnlineRechargeFragment(unlineRechargeFragment);
    }

    @Override
    public void inject(VIPPayFragment vIPPayFragment) {
        this.injectVIPPayFragment(vIPPayFragment);
    }

    /**
     * Room fragments get presenters from ui.activity.room.presenter or, for the right tab, the
     * live presenter.
     */
    @Override
    public void inject(FragmentOpenGuard fragmentOpenGuard) {
        this.injectFragmentOpenGuard(fragmentOpenGuard);
    }

    @Override
    public void inject(FragmentRightRoomTab fragmentRightRoomTab) {
        this.injectFragmentRightRoomTab(fragmentRightRoomTab);
    }

    @Override
    public void inject(FragmentRoomRanking fragmentRoomRanking) {
        this.injectFragmentRoomRanking(fragmentRoomRanking);
    }

    /**
     * The four wheel fragments share two presenter classes, TurntablePresenter and
     * TurntableMyPresenter.
     */
    @Override
    public void inject(SkinFragment skinFragment) {
        this.injectSkinFragment(skinFragment);
    }

    @Override
    public void inject(TurntableDetailFragment turntableDetailFragment) {
        this.injectTurntableDetailFragment(turntableDetailFragment);
    }

    @Override
    public void inject(TurntableFragment turntableFragment) {
        this.injectTurntableFragment(turntableFragment);
    }

    @Override
    public void inject(TurntableMyFragment turntableMyFragment) {
        this.injectTurntableMyFragment(turntableMyFragment);
    }

    /**
     * Every inject helper builds a new presenter per call and writes it through injectMPresenter.
     */
    private BettingGameFragment injectBettingGameFragment(BettingGameFragment bettingGameFragmentParam) {
        // The presenter is built with a no-argument constructor, so neither the FragmentModule nor
        // the AppComponent reaches it here. Calling inject twice on one fragment passes a second,
        // different presenter.
        BaseMvpFragment_MembersInjector.injectMPresenter(bettingGameFragmentParam, new BettingGamePresenter());
        // Returning the fragment allows chaining, though the public inject ignores the value.
        return bettingGameFragmentParam;
    }

    private ChessDiscountFragment injectChessDiscountFragment(ChessDiscountFragment chessDiscountFragmentParam) {
        // The helpers are ordered by fragment class name, while the public overloads follow
        // package order; a new fragment needs an entry in both places.
        BaseMvpFragment_MembersInjector.injectMPresenter(chessDiscountFragmentParam, new ChessDiscountPresenter());
        return chessDiscountFragmentParam;
    }

    private ChildActionFragment injectChildActionFragment(ChildActionFragment childActionFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(childActionFragmentParam, new ChildActionPresenter());
        return childActionFragmentParam;
    }

    private CustomerFragment injectCustomerFragment(CustomerFragment customerFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(customerFragmentParam, new CustomerPresenter());
        return customerFragmentParam;
    }

    private ExtensionAchievementsFragment injectExtensionAchievementsFragment(ExtensionAchievementsFragment extensionAchievementsFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(extensionAchievementsFragmentParam, new ExtensionAchievementsPresenter());
        return extensionAchievementsFragmentParam;
    }

    private ExtensionForMeFragment injectExtensionForMeFragment(ExtensionForMeFragment extensionForMeFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(extensionForMeFragmentParam, new ExtensionForMePresenter());
        return extensionForMeFragmentParam;
    }

    private ExtensionGetMoneyFragment injectExtensionGetMoneyFragment(ExtensionGetMoneyFragment extensionGetMoneyFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(extensionGetMoneyFragmentParam, new ExtensionGetMoneyPresenter());
        return extensionGetMoneyFragmentParam;
    }

    private FollowFragment injectFollowFragment(FollowFragment followFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(followFragmentParam, new FollowPresenter());
        return followFragmentParam;
    }

    private FragmentOpenGuard injectFragmentOpenGuard(FragmentOpenGuard fragmentOpenGuardParam) {
        // FragmentOpenGuard is paired with RoomGuardBuyPresenter, whose name does not follow the
        // fragment's.
        BaseMvpFragment_MembersInjector.injectMPresenter(fragmentOpenGuardParam, new RoomGuardBuyPresenter());
        return fragmentOpenGuardParam;
    }

    private FragmentRightRoomTab injectFragmentRightRoomTab(FragmentRightRoomTab fragmentRightRoomTabParam) {
        // Gets its own new FollowPresenter instance, separate from any FollowFragment's, since
        // nothing here is scoped.
        BaseMvpFragment_MembersInjector.injectMPresenter(fragmentRightRoomTabParam, new FollowPresenter());
        return fragmentRightRoomTabParam;
    }

    private FragmentRoomRanking injectFragmentRoomRanking(FragmentRoomRanking fragmentRoomRankingParam) {
        // The ranking fragment is paired with RoomRankingPresenter from the room presenter
        // package.
        BaseMvpFragment_MembersInjector.injectMPresenter(fragmentRoomRankingParam, new RoomRankingPresenter());
        return fragmentRoomRankingParam;
    }

    private GameFollowFragment injectGameFollowFragment(GameFollowFragment gameFollowFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(gameFollowFragmentParam, new GameFollowPresenter());
        return gameFollowFragmentParam;
    }

    private GameFragment injectGameFragment(GameFragment gameFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(gameFragmentParam, new GamePresenter());
        return gameFragmentParam;
    }

    private HotFragment injectHotFragment(HotFragment hotFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(hotFragmentParam, new HotPresenter());
        return hotFragmentParam;
    }

    private HowToPayFragment injectHowToPayFragment(HowToPayFragment howToPayFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(howToPayFragmentParam, new HowToPayPresenter());
        return howToPayFragmentParam;
    }

    private LiveFragment injectLiveFragment(LiveFragment liveFragmentParam) {
        // LiveFragment receives a RoomMainPresenter, a presenter class from the room package.
        BaseMvpFragment_MembersInjector.injectMPresenter(liveFragmentParam, new RoomMainPresenter());
        return liveFragmentParam;
    }

    private LottertFragment injectLottertFragment(LottertFragment lottertFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(lottertFragmentParam, new LottertPresenter());
        return lottertFragmentParam;
    }

    private MarketToBuyFragment injectMarketToBuyFragment(MarketToBuyFragment marketToBuyFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(marketToBuyFragmentParam, new MarketToBuyPresenter());
        return marketToBuyFragmentParam;
    }

    private MarketToSelFragment injectMarketToSelFragment(MarketToSelFragment marketToSelFragmentParam) {
        // Same presenter class as MarketToBuyFragment, but a new instance per call, so the buy and
        // sell fragments never share one.
        BaseMvpFragment_MembersInjector.injectMPresenter(marketToSelFragmentParam, new MarketToBuyPresenter());
        return marketToSelFragmentParam;
    }

    private MessageInsideFragment injectMessageInsideFragment(MessageInsideFragment messageInsideFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(messageInsideFragmentParam, new MessageInsidePresenter());
        return messageInsideFragmentParam;
    }

    private MessageNoticeFragment injectMessageNoticeFragment(MessageNoticeFragment messageNoticeFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(messageNoticeFragmentParam, new MessageNoticePresenter());
        return messageNoticeFragmentParam;
    }

    private MineFragment injectMineFragment(MineFragment mineFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(mineFragmentParam, new MinePresenter());
        return mineFragmentParam;
    }

    private MyBetFragment injectMyBetFragment(MyBetFragment myBetFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(myBetFragmentParam, new MyBetPresenter());
        return myBetFragmentParam;
    }

    private OnlineFragment injectOnlineFragment(OnlineFragment onlineFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(onlineFragmentParam, new OnlinePresenter());
        return onlineFragmentParam;
    }

    private OnlineRechargeFragment injectOnlineRechargeFragment(OnlineRechargeFragment onlineRechargeFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(onlineRechargeFragmentParam, new OnlineRechargePresenter());
        return onlineRechargeFragmentParam;
    }

    private OpenLotteryDetailFragment injectOpenLotteryDetailFragment(OpenLotteryDetailFragment openLotteryDetailFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(openLotteryDetailFragmentParam, new OpenLotteryDetailPresenter());
        return openLotteryDetailFragmentParam;
    }

    private OrderFragment injectOrderFragment(OrderFragment orderFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(orderFragmentParam, new OrderPresenter());
        return orderFragmentParam;
    }

    private PersonFragment injectPersonFragment(PersonFragment personFragmentParam) {
        // PersonFragment is paired with PersonRechargePresenter.
        BaseMvpFragment_MembersInjector.injectMPresenter(personFragmentParam, new PersonRechargePresenter());
        return personFragmentParam;
    }

    private PersonalReportFragment injectPersonalReportFragment(PersonalReportFragment personalReportFragmentParam) {
        // PersonalReportFragment is paired with PersonalReportFragmentPresenter, whose name
        // carries the extra Fragment.
        BaseMvpFragment_MembersInjector.injectMPresenter(personalReportFragmentParam, new PersonalReportFragmentPresenter());
        return personalReportFragmentParam;
    }

    private RunLotteryFragment injectRunLotteryFragment(RunLotteryFragment runLotteryFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(runLotteryFragmentParam, new RunLotteryPresenter());
        return runLotteryFragmentParam;
    }

    private SafeDetailFragment injectSafeDetailFragment(SafeDetailFragment safeDetailFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(safeDetailFragmentParam, new SafeDetailPresenter());
        return safeDetailFragmentParam;
    }

    private SafeIntoFragment injectSafeIntoFragment(SafeIntoFragment safeIntoFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(safeIntoFragmentParam, new SafeIntoPresenter());
        return safeIntoFragmentParam;
    }

    private SafeOutFragment injectSafeOutFragment(SafeOutFragment safeOutFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(safeOutFragmentParam, new SafeOutPresenter());
        return safeOutFragmentParam;
    }

    private SkinFragment injectSkinFragment(SkinFragment skinFragmentParam) {
        // SkinFragment receives a TurntableMyPresenter, the same presenter class as
        // TurntableMyFragment.
        BaseMvpFragment_MembersInjector.injectMPresenter(skinFragmentParam, new TurntableMyPresenter());
        return skinFragmentParam;
    }

    private TaskActionFragment injectTaskActionFragment(TaskActionFragment taskActionFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(taskActionFragmentParam, new TaskActionPresenter());
        return taskActionFragmentParam;
    }

    private TaskDiscountFragment injectTaskDiscountFragment(TaskDiscountFragment taskDiscountFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(taskDiscountFragmentParam, new TaskDiscountPresenter());
        return taskDiscountFragmentParam;
    }

    private TurntableDetailFragment injectTurntableDetailFragment(TurntableDetailFragment turntableDetailFragmentParam) {
        // TurntableDetailFragment and TurntableFragment both receive a TurntablePresenter, each
        // its own instance.
        BaseMvpFragment_MembersInjector.injectMPresenter(turntableDetailFragmentParam, new TurntablePresenter());
        return turntableDetailFragmentParam;
    }

    private TurntableFragment injectTurntableFragment(TurntableFragment turntableFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(turntableFragmentParam, new TurntablePresenter());
        return turntableFragmentParam;
    }

    private TurntableMyFragment injectTurntableMyFragment(TurntableMyFragment turntableMyFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(turntableMyFragmentParam, new TurntableMyPresenter());
        return turntableMyFragmentParam;
    }

    private USDTFragment injectUSDTFragment(USDTFragment uSDTFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(uSDTFragmentParam, new USDTPresenter());
        return uSDTFragmentParam;
    }

    private UnlineFragment injectUnlineFragment(UnlineFragment unlineFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(unlineFragmentParam, new UnlinePresenter());
        return unlineFragmentParam;
    }

    private UnlineRechargeFragment injectUnlineRechargeFragment(UnlineRechargeFragment unlineRechargeFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(unlineRechargeFragmentParam, new UnlineRechargePresenter());
        return unlineRechargeFragmentParam;
    }

    private VIPPayFragment injectVIPPayFragment(VIPPayFragment vIPPayFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(vIPPayFragmentParam, new VIPPayPresenter());
        return vIPPayFragmentParam;
    }

    private VipDetailFragment injectVipDetailFragment(VipDetailFragment vipDetailFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(vipDetailFragmentParam, new VipDetailPresenter());
        return vipDetailFragmentParam;
    }

    private VipPrivilegeFragment injectVipPrivilegeFragment(VipPrivilegeFragment vipPrivilegeFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(vipPrivilegeFragmentParam, new VipPrivilegePresenter());
        return vipPrivilegeFragmentParam;
    }

    private WashingCadeFragment injectWashingCadeFragment(WashingCadeFragment washingCadeFragmentParam) {
        // WashingCadeFragment is paired with WashingCadeFragmentPresenter.
        BaseMvpFragment_MembersInjector.injectMPresenter(washingCadeFragmentParam, new WashingCadeFragmentPresenter());
        return washingCadeFragmentParam;
    }

    private WithdrawalCardFragment injectWithdrawalCardFragment(WithdrawalCardFragment withdrawalCardFragmentParam) {
        BaseMvpFragment_MembersInjector.injectMPresenter(withdrawalCardFragmentParam, new WithdrawalCardPresenter());
        return withdrawalCardFragmentParam;
    }

    private WithdrawalDetailsFragment injectWithdrawalDetailsFragment(WithdrawalDetailsFragment withdrawalDetailsFragmentParam) {
        // WithdrawalDetailsFragment is paired with WithdrawalDetailPresenter, singular.
        BaseMvpFragment_MembersInjector.injectMPresenter(withdrawalDetailsFragmentParam, new WithdrawalDetailPresenter());
        return withdrawalDetailsFragmentParam;
    }

    private WithdrawalSelfFragment injectWithdrawalSelfFragment(WithdrawalSelfFragment withdrawalSelfFragmentParam) {
        // Last helper in name order; a fragment whose name sorts later goes after it.
        BaseMvpFragment_MembersInjector.injectMPresenter(withdrawalSelfFragmentParam, new WithdrawalSelfPresenter());
        return withdrawalSelfFragmentParam;
    }

    /**
     * Collects the two inputs. Setters may be called in any order and repeated, and the last value
     * given is kept.
     */
    public static final class Builder {
        /**
         * Required; its factory is the source of the Activity that getActivity returns.
         */
        private FragmentModule fragmentModule;

        /**
         * Required; build() refuses to run without it.
         */
        private AppComponent appComponent;

        /**
         * Only builder() creates one.
         */
        private Builder() {
        }

        public DaggerFragmentComponent.Builder fragmentModule(FragmentModule fragmentModule) {
            // checkNotNull throws NullPointerException at once on null, so a null never reaches
            // build().
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public DaggerFragmentComponent.Builder appComponent(AppComponent appComponent) {
            // Same check as fragmentModule, so a null fails at the setter rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The return type is the interface, so callers hold only the FragmentComponent view.
         */
        public FragmentComponent build() {
            // A value never set fails here with IllegalStateException before any component exists;
            // the module is checked first, so with both missing the message names FragmentModule.
            Preconditions.checkBuilderRequirement(this.fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // The builder can build again; each result gets its own cached Activity provider while
            // sharing the same FragmentModule object.
            return new DaggerFragmentComponent(this.fragmentModule, this.appComponent);
        }
    }
}
