/*
 * Supplies AccountDetailsActivity with its presenter: create wraps a presenter provider, and each
 * injectMembers call takes a presenter from it and hands it to the base activity's injector.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.mine.presentr.AccountDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsActivity_MembersInjector implements MembersInjector<AccountDetailsActivity> {

    private final Provider<AccountDetailsPresenter> mPresenterProvider;


    public AccountDetailsActivity_MembersInjector(Provider<AccountDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AccountDetailsActivity> create(Provider<AccountDetailsPresenter> mPresenterProvider) {
        return new AccountDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountDetailsActivity instance) {
        // The provider is queried on every injection, so each call gets whatever instance it
        // yields.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }

}
