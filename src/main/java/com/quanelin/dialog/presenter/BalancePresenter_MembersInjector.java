/*
 * Sets the retrofitUtils field of BalancePresenter for Dagger. injectMembers takes a RetrofitUtils
 * from the provider on each call and assigns it through injectRetrofitUtils, which writes the
 * package-visible field directly.
 */
package com.quanelin.dialog.presenter;

import com.quanelin.myframe.http.RetrofitUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalancePresenter_MembersInjector implements MembersInjector<BalancePresenter> {
  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  public BalancePresenter_MembersInjector(Provider<RetrofitUtils> retrofitUtilsProvider) {
    this.retrofitUtilsProvider = retrofitUtilsProvider;
  }

  public static MembersInjector<BalancePresenter> create(Provider<RetrofitUtils> retrofitUtilsProvider) {
    return new BalancePresenter_MembersInjector(retrofitUtilsProvider);
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    // provider.get() is called once per injection, so whether presenters share one RetrofitUtils
    // depends on the provider.
    injectRetrofitUtils(instance, retrofitUtilsProvider.get());
  }

  public static void injectRetrofitUtils(BalancePresenter instance, RetrofitUtils retrofitUtils) {
    instance.retrofitUtils = retrofitUtils;
  }
}
