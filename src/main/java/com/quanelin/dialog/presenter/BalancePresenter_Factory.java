/*
 * Creates BalancePresenter objects for Dagger. get() calls the no-argument constructor through
 * newBalancePresenter, then sets the RetrofitUtils dependency through
 * BalancePresenter_MembersInjector, so each call returns a new, injected presenter; create() only
 * wraps the provider.
 */
package com.quanelin.dialog.presenter;

import com.quanelin.myframe.http.RetrofitUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
    private final Provider<RetrofitUtils> retrofitUtilsProvider;

    public BalancePresenter_Factory(Provider<RetrofitUtils> retrofitUtilsProvider) {
        this.retrofitUtilsProvider = retrofitUtilsProvider;
    }

    @Override public BalancePresenter get() {
        BalancePresenter instance = newBalancePresenter();
        // The provider is asked again on every get(), so whether presenters share one
        // RetrofitUtils depends on how that provider was bound.
        BalancePresenter_MembersInjector.injectRetrofitUtils(instance, retrofitUtilsProvider.get());
        return instance;
    }

    public static BalancePresenter_Factory create(
            Provider<RetrofitUtils> retrofitUtilsProvider) {
        return new BalancePresenter_Factory(retrofitUtilsProvider);
    }

    public static BalancePresenter newBalancePresenter() {
        return new BalancePresenter();
    }
}
