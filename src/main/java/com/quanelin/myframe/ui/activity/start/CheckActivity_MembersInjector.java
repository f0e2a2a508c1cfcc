/*
 * Fills the presenter field of CheckActivity: injectMembers takes a presenter from the stored
 * provider and sets it through the base activity's injector.
 */
package com.quanelin.myframe.ui.activity.start;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.start.presenter.CheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckActivity_MembersInjector implements MembersInjector<CheckActivity> {
    private final Provider<CheckPresenter> mPresenterProvider;

    public CheckActivity_MembersInjector(Provider<CheckPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CheckActivity> create(
            Provider<CheckPresenter> mPresenterProvider) {
        return new CheckActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CheckActivity instance) {
        // The provider is asked on every call, so injecting twice may assign a different
        // presenter, depending on what the provider returns.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
