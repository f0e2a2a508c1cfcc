/*
 * Creates InBetPresenter objects for Dagger: get() constructs one with the no-argument
 * constructor, then writes its RetrofitUtils dependency through InBetPresenter_MembersInjector
 * with a value taken from the provider each time, so every call returns a new, injected presenter.
 */
package com.quanelin.dialog.presenter;

import com.quanelin.myframe.http.RetrofitUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InBetPresenter_Factory implements Factory<InBetPresenter> {
  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  public InBetPresenter_Factory(Provider<RetrofitUtils> retrofitUtilsProvider) {
    this.retrofitUtilsProvider = retrofitUtilsProvider;
  }

  @Override
  public InBetPresenter get() {
    InBetPresenter instance = newInBetPresenter();
    InBetPresenter_MembersInjector.injectRetrofitUtils(instance, retrofitUtilsProvider.get());
    return instance;
  }

  public static InBetPresenter_Factory create(Provider<RetrofitUtils> retrofitUtilsProvider) {
    return new InBetPresenter_Factory(retrofitUtilsProvider);
  }

  public static InBetPresenter newInBetPresenter() {
    return new InBetPresenter();
  }
}
