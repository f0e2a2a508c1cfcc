/*
 * Sets the retrofitUtils field of InBetPresenter for Dagger. injectMembers takes a RetrofitUtils
 * from the provider on each call and assigns it through injectRetrofitUtils, which writes the
 * package-visible field directly.
 */
package com.quanelin.dialog.presenter;

import com.quanelin.myframe.http.RetrofitUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InBetPresenter_MembersInjector implements MembersInjector<InBetPresenter> {
  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  public InBetPresenter_MembersInjector(Provider<RetrofitUtils> retrofitUtilsProvider) {
    this.retrofitUtilsProvider = retrofitUtilsProvider;
  }

  public static MembersInjector<InBetPresenter> create(Provider<RetrofitUtils> retrofitUtilsProvider) {
    return new InBetPresenter_MembersInjector(retrofitUtilsProvider);
  }

  @Override
  public void injectMembers(InBetPresenter instance) {
    // provider.get() is called once per injection, so whether presenters share one RetrofitUtils
    // depends on the provider.
    injectRetrofitUtils(instance, retrofitUtilsProvider.get());
  }

  public static void injectRetrofitUtils(InBetPresenter instance, RetrofitUtils retrofitUtils) {
    instance.retrofitUtils = retrofitUtils;
  }
}
