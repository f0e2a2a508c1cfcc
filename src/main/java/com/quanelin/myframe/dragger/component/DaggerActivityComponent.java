/*
 * Builds the per-activity dependency graph for the screens listed in the imports. A Builder takes
 * an ActivityModule and an AppComponent, build() checks that both were supplied, and the
 * constructor wires a memoizing Activity provider from the module. Each public inject overload
 * forwards to a private helper. That helper creates a fresh presenter of a fixed type and passes
 * it, with the activity, to BaseMvpActivity_MembersInjector.injectMPresenter. The only state kept
 * is the Activity provider, so getActivity returns one instance across calls, while presenters are
 * never cached.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.dragger.module.ActivityModule;
import com.quanelin.myframe.dragger.module.ActivityModule_ProvideActivityFactory;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.login.presenter.LoginPresenter;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.market.presenter.BuyCoinPresenter;
import com.quanelin.myframe.ui.activity.market.presenter.MarketPresenter;
import com.quanelin.myframe.ui.activity.market.presenter.SellCoinPresenter;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.presentr.AccountDetailsPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.BettingRecordPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.FollowAnchorPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.GameBalancePresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.LiveSerchPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalDataPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalReportPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.ProblemPresenter;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.presenter.RechargePresenter;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMutePresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomOpenGuardPresenter;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.setting.presenter.BindPhonePresenter;
import com.quanelin.myframe.ui.activity.setting.presenter.SettingPresenter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.start.presenter.CheckPresenter;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodeHistoryPresenter;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodePresenter;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindAliPresnter;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindCardPresenter;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.OriginalLotteryPresenter;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.presenter.LotteryDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.WheelPoolPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent, and its instances come only through Builder.build(), because the
 * constructor is private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Assigned once in initialize, before the constructor returns, and read only by getActivity.
     * It holds the DoubleCheck wrapper, not the raw module factory.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private so that the Builder's null and presence checks cannot be skipped by constructing the
     * component directly.
     */
    private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
        this.initialize(activityModuleParam, appComponentParam);
    }

    /**
     * Returns a new, empty Builder on each call, so separate builders share no state.
     */
    public static DaggerActivityComponent.Builder builder() {
        return new DaggerActivityComponent.Builder();
    }

    /**
     * DoubleCheck.provider makes the first get() call the module factory and keep its result,
     * guarding against two threads doing that first call at once. Later get() calls return the
     * kept object. Without the wrapper, each getActivity call would go back to the module.
     */
    private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    }

    @Override
    public Activity getActivity() {
        // Example: two getActivity calls on one component return the same reference, because the
        // first call's result is stored by the DoubleCheck wrapper.
        return this.provideActivityProvider.get();
    }

    @Override
    public void inject(DreamLotteryActivity dreamLotteryActivity) {
        this.injectDreamLotteryActivity(dreamLotteryActivity);
    }

    @Override
    public void inject(GameBaccaratActivity gameBaccaratActivity) {
        this.injectGameBaccaratActivity(gameBaccaratActivity);
    }

    @Override
    public void inject(OriginalLotteryActivity originalLotteryActivity) {
        this.injectOriginalLotteryActivity(originalLotteryActivity);
    }

    @Override
    public void inject(BuyCoinActivity buyCoinActivity) {
        this.injectBuyCoinActivity(buyCoinActivity);
    }

    @Override
    public void inject(MarketActivity marketActivity) {
        this.injectMarketActivity(marketActivity);
    }

    @Override
    public void inject(SellCoinActivity sellCoinActivity) {
        this.injectSellCoinActivity(sellCoinActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        this.injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(MessageCenterNewActivity messageCenterNewActivity) {
        this.injectMessageCenterNewActivity(messageCenterNewActivity);
    }

    @Override
    public void inject(AccountDetailsActivity accountDetailsActivity) {
        this.injectAccountDetailsActivity(accountDetailsActivity);
    }

    @Override
    public void inject(BettingRecordActivity bettingRecordActivity) {
        this.injectBettingRecordActivity(bettingRecordActivity);
    }

    @Override
    public void inject(FollowAnchorActivity followAnchorActivity) {
        this.injectFollowAnchorActivity(followAnchorActivity);
    }

    @Override
    public void inject(GameBalanceActivity gameBalanceActivity) {
        this.injectGameBalanceActivity(gameBalanceActivity);
    }

    @Override
    public void inject(LiveSerchActivity liveSerchActivity) {
        this.injectLiveSerchActivity(liveSerchActivity);
    }

    @Override
    public void inject(PersonalDataActivity personalDataActivity) {
        this.injectPersonalDataActivity(personalDataActivity);
    }

    @Override
    public void inject(PersonalReportActivity personalReportActivity) {
        this.injectPersonalReportActivity(personalReportActivity);
    }

    @Override
    public void inject(ProblemActivity problemActivity) {
        this.injectProblemActivity(problemActivity);
    }

    @Override
    public void inject(RechargeActivity rechargeActivity) {
        this.injectRechargeActivity(rechargeActivity);
    }

    @Override
    public void inject(MuteActivity muteActivity) {
        this.injectMuteActivity(muteActivity);
    }

    @Override
    public void inject(OpenGuardActivity openGuardActivity) {
        this.injectOpenGuardActivity(openGuardActivity);
    }

    @Override
    public void inject(RoomMainActivity roomMainActivity) {
        this.injectRoomMainActivity(roomMainActivity);
    }

    @Override
    public void inject(BindPhoneActivity bindPhoneActivity) {
        this.injectBindPhoneActivity(bindPhoneActivity);
    }

    @Override
    public void inject(SettingActivty settingActivty) {
        this.injectSettingActivty(settingActivty);
    }

    @Override
    public void inject(CheckActivity checkActivity) {
        this.injectCheckActivity(checkActivity);
    }

    @Override
    public void inject(WashingCodeActivity washingCodeActivity) {
        this.injectWashingCodeActivity(washingCodeActivity);
    }

    @Override
    public void inject(WashingCodeHistoryActivity washingCodeHistoryActivity) {
        this.injectWashingCodeHistoryActivity(washingCodeHistoryActivity);
    }

    @Override
    public void inject(BindAlipayAcitivity bindAlipayAcitivity) {
        this.injectBindAlipayAcitivity(bindAlipayAcitivity);
    }

    @Override
    public void inject(BindCardActivity bindCardActivity) {
        this.injectBindCardActivity(bindCardActivity);
    }

    @Override
    public void inject(BindGoPayActivity bindGoPayActivity) {
        this.injectBindGoPayActivity(bindGoPayActivity);
    }

    @Override
    public void inject(BindOkPayActivity bindOkPayActivity) {
        this.injectBindOkPayActivity(bindOkPayActivity);
    }

    @Override
    public void inject(WithdrawalDetailActivity withdrawalDetailActivity) {
        this.injectWithdrawalDetailActivity(withdrawalDetailActivity);
    }

    @Override
    public void inject(LotteryDetailListActivity lotteryDetailListActivity) {
        this.injectLotteryDetailListActivity(lotteryDetailListActivity);
    }

    /**
     * Each helper builds its presenter with a no-argument constructor on every call. Injecting the
     * same activity twice therefore hands it a second, distinct presenter instead of reusing the
     * first. The helper returns the very object it was given.
     */
    private AccountDetailsActivity injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(accountDetailsActivityParam, new AccountDetailsPresenter());
        return accountDetailsActivityParam;
    }

    private BettingRecordActivity injectBettingRecordActivity(BettingRecordActivity bettingRecordActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(bettingRecordActivityParam, new BettingRecordPresenter());
        return bettingRecordActivityParam;
    }

    private BindAlipayAcitivity injectBindAlipayAcitivity(BindAlipayAcitivity bindAlipayAcitivityParam) {
        // BindAlipayAcitivity is paired with BindAliPresnter; both names are used exactly as
        // spelled in their imports.
        BaseMvpActivity_MembersInjector.injectMPresenter(bindAlipayAcitivityParam, new BindAliPresnter());
        return bindAlipayAcitivityParam;
    }

    private BindCardActivity injectBindCardActivity(BindCardActivity bindCardActivityParam) {
        // BindCardPresenter is used for three screens: this one, BindGoPayActivity and
        // BindOkPayActivity. A change to that presenter's behaviour reaches all three, though each
        // activity still gets its own instance.
        BaseMvpActivity_MembersInjector.injectMPresenter(bindCardActivityParam, new BindCardPresenter());
        return bindCardActivityParam;
    }

    private BindGoPayActivity injectBindGoPayActivity(BindGoPayActivity bindGoPayActivityParam) {
        // Gets a BindCardPresenter, the same presenter type used for BindCardActivity, not a type
        // named after this screen.
        BaseMvpActivity_MembersInjector.injectMPresenter(bindGoPayActivityParam, new BindCardPresenter());
        return bindGoPayActivityParam;
    }

    private BindOkPayActivity injectBindOkPayActivity(BindOkPayActivity bindOkPayActivityParam) {
        // Also receives a BindCardPresenter, so this screen and the two before it must all fit
        // that presenter's view contract.
        BaseMvpActivity_MembersInjector.injectMPresenter(bindOkPayActivityParam, new BindCardPresenter());
        return bindOkPayActivityParam;
    }

    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity bindPhoneActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(bindPhoneActivityParam, new BindPhonePresenter());
        return bindPhoneActivityParam;
    }

    private BuyCoinActivity injectBuyCoinActivity(BuyCoinActivity buyCoinActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(buyCoinActivityParam, new BuyCoinPresenter());
        return buyCoinActivityParam;
    }

    private CheckActivity injectCheckActivity(CheckActivity checkActivityParam) {
        // CheckActivity, from the start package, gets a new CheckPresenter each time it is
        // injected, like every other screen here.
        BaseMvpActivity_MembersInjector.injectMPresenter(checkActivityParam, new CheckPresenter());
        return checkActivityParam;
    }

    private DreamLotteryActivity injectDreamLotteryActivity(DreamLotteryActivity dreamLotteryActivityParam) {
        // DreamLotteryActivity receives a WheelPoolPresenter from the fragment.room.wheel package,
        // not a presenter named after the activity. Changing WheelPoolPresenter therefore also
        // affects this activity.
        BaseMvpActivity_MembersInjector.injectMPresenter(dreamLotteryActivityParam, new WheelPoolPresenter());
        return dreamLotteryActivityParam;
    }

    private FollowAnchorActivity injectFollowAnchorActivity(FollowAnchorActivity followAnchorActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(followAnchorActivityParam, new FollowAnchorPresenter());
        return followAnchorActivityParam;
    }

    private GameBaccaratActivity injectGameBaccaratActivity(GameBaccaratActivity gameBaccaratActivityParam) {
        // GameBaccaratActivity receives RoomLotteryPresenter from the room presenter package, so
        // that presenter serves this lottery screen as well.
        BaseMvpActivity_MembersInjector.injectMPresenter(gameBaccaratActivityParam, new RoomLotteryPresenter());
        return gameBaccaratActivityParam;
    }

    private GameBalanceActivity injectGameBalanceActivity(GameBalanceActivity gameBalanceActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(gameBalanceActivityParam, new GameBalancePresenter());
        return gameBalanceActivityParam;
    }

    private LiveSerchActivity injectLiveSerchActivity(LiveSerchActivity liveSerchActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(liveSerchActivityParam, new LiveSerchPresenter());
        return liveSerchActivityParam;
    }

    private LoginActivity injectLoginActivity(LoginActivity loginActivityParam) {
        // LoginActivity receives a LoginPresenter from its own login package.
        BaseMvpActivity_MembersInjector.injectMPresenter(loginActivityParam, new LoginPresenter());
        return loginActivityParam;
    }

    private LotteryDetailListActivity injectLotteryDetailListActivity(LotteryDetailListActivity lotteryDetailListActivityParam) {
        // LotteryDetailListActivity sits in the fragment.home package but is injected here as an
        // activity, paired with LotteryDetailPresenter from the same package.
        BaseMvpActivity_MembersInjector.injectMPresenter(lotteryDetailListActivityParam, new LotteryDetailPresenter());
        return lotteryDetailListActivityParam;
    }

    private MarketActivity injectMarketActivity(MarketActivity marketActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(marketActivityParam, new MarketPresenter());
        return marketActivityParam;
    }

    private MessageCenterNewActivity injectMessageCenterNewActivity(MessageCenterNewActivity messageCenterNewActivityParam) {
        // MessageCenterNewActivity receives MessageInsidePresenter from the fragment.mine package,
        // not a presenter from the message package.
        BaseMvpActivity_MembersInjector.injectMPresenter(messageCenterNewActivityParam, new MessageInsidePresenter());
        return messageCenterNewActivityParam;
    }

    private MuteActivity injectMuteActivity(MuteActivity muteActivityParam) {
        // MuteActivity receives RoomMutePresenter, one of the four room presenters this component
        // uses.
        BaseMvpActivity_MembersInjector.injectMPresenter(muteActivityParam, new RoomMutePresenter());
        return muteActivityParam;
    }

    private OpenGuardActivity injectOpenGuardActivity(OpenGuardActivity openGuardActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(openGuardActivityParam, new RoomOpenGuardPresenter());
        return openGuardActivityParam;
    }

    private OriginalLotteryActivity injectOriginalLotteryActivity(OriginalLotteryActivity originalLotteryActivityParam) {
        // OriginalLotteryPresenter is imported from the fragment.game package, even though
        // OriginalLotteryActivity lives under activity.lottery.
        BaseMvpActivity_MembersInjector.injectMPresenter(originalLotteryActivityParam, new OriginalLotteryPresenter());
        return originalLotteryActivityParam;
    }

    private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity personalDataActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(personalDataActivityParam, new PersonalDataPresenter());
        return personalDataActivityParam;
    }

    private PersonalReportActivity injectPersonalReportActivity(PersonalReportActivity personalReportActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(personalReportActivityParam, new PersonalReportPresenter());
        return personalReportActivityParam;
    }

    private ProblemActivity injectProblemActivity(ProblemActivity problemActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(problemActivityParam, new ProblemPresenter());
        return problemActivityParam;
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity rechargeActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(rechargeActivityParam, new RechargePresenter());
        return rechargeActivityParam;
    }

    private RoomMainActivity injectRoomMainActivity(RoomMainActivity roomMainActivityParam) {
        // RoomMainActivity gets RoomMainPresenter. Like every helper here, it ignores the Activity
        // provider and builds the presenter without arguments.
        BaseMvpActivity_MembersInjector.injectMPresenter(roomMainActivityParam, new RoomMainPresenter());
        return roomMainActivityParam;
    }

    private SellCoinActivity injectSellCoinActivity(SellCoinActivity sellCoinActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(sellCoinActivityParam, new SellCoinPresenter());
        return sellCoinActivityParam;
    }

    private SettingActivty injectSettingActivty(SettingActivty settingActivtyParam) {
        // SettingActivty and its helper keep that spelling, matching the imported class and the
        // inject overload above.
        BaseMvpActivity_MembersInjector.injectMPresenter(settingActivtyParam, new SettingPresenter());
        return settingActivtyParam;
    }

    private WashingCodeActivity injectWashingCodeActivity(WashingCodeActivity washingCodeActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(washingCodeActivityParam, new WashingCodePresenter());
        return washingCodeActivityParam;
    }

    private WashingCodeHistoryActivity injectWashingCodeHistoryActivity(WashingCodeHistoryActivity washingCodeHistoryActivityParam) {
        BaseMvpActivity_MembersInjector.injectMPresenter(washingCodeHistoryActivityParam, new WashingCodeHistoryPresenter());
        return washingCodeHistoryActivityParam;
    }

    private WithdrawalDetailActivity injectWithdrawalDetailActivity(WithdrawalDetailActivity withdrawalDetailActivityParam) {
        // WithdrawalDetailActivity receives WithdrawalDetailPresenter, the one withdrawal-package
        // presenter that does not serve a binding screen.
        BaseMvpActivity_MembersInjector.injectMPresenter(withdrawalDetailActivityParam, new WithdrawalDetailPresenter());
        return withdrawalDetailActivityParam;
    }

    /**
     * Collects the two inputs build() needs. The setters can be called in any order and repeated,
     * with the last value kept, and one Builder can build more than once.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule(...) is called; build() rejects it if it is still null.
         */
        private ActivityModule activityModule;
        /**
         * Stays null until appComponent(...) is called. It is checked in build() and then passed
         * to the constructor.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerActivityComponent.Builder activityModule(ActivityModule activityModule) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument. A null
            // module therefore fails at this call, not later in build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public DaggerActivityComponent.Builder appComponent(AppComponent appComponent) {
            // Same null check as the module setter. Passing null fails immediately and leaves the
            // previously stored value in place.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the field
            // was never set. Example: builder().activityModule(m).build() passes this line and
            // then fails on the AppComponent check.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // Each build() makes a new component with its own DoubleCheck wrapper. Memoizing the
            // Activity therefore happens per component, not per Builder.
            return new DaggerActivityComponent(this.activityModule, this.appComponent);
        }
    }
}
