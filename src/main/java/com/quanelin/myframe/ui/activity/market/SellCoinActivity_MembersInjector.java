/*
 * Dagger members injector for SellCoinActivity. create wraps a presenter provider, and
 * injectMembers calls get on that provider and stores the result as the activity's mPresenter
 * through the base activity's injector.
 */
package com.quanelin.myframe.ui.activity.market;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.market.presenter.SellCoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellCoinActivity_MembersInjector implements MembersInjector<SellCoinActivity> {
    private final Provider<SellCoinPresenter> mPresenterProvider;

    public SellCoinActivity_MembersInjector(Provider<SellCoinPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SellCoinActivity> create(Provider<SellCoinPresenter> mPresenterProvider) {
        return new SellCoinActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SellCoinActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
