/*
 * Creates GameBalancePresenter objects for Dagger, although that class lives in another package.
 * get() builds a presenter with its no-argument constructor, then passes it and a RetrofitUtils
 * taken from the provider to GameBalancePresenter_MembersInjector, whose static method writes the
 * field; each call yields a new presenter.
 */
package com.quanelin.dialog.presenter;

import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.ui.activity.mine.presentr.GameBalancePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameBalancePresenter_Factory implements Factory<GameBalancePresenter> {
  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  public GameBalancePresenter_Factory(Provider<RetrofitUtils> retrofitUtilsProvider) {
    this.retrofitUtilsProvider = retrofitUtilsProvider;
  }

  @Override
  public GameBalancePresenter get() {
    GameBalancePresenter instance = newGameBalancePresenter();
    GameBalancePresenter_MembersInjector.injectRetrofitUtils(instance, retrofitUtilsProvider.get());
    return instance;
  }

  public static GameBalancePresenter_Factory create(
      Provider<RetrofitUtils> retrofitUtilsProvider) {
    return new GameBalancePresenter_Factory(retrofitUtilsProvider);
  }

  public static GameBalancePresenter newGameBalancePresenter() {
    return new GameBalancePresenter();
  }
}
