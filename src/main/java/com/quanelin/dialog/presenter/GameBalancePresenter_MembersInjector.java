/*
 * Fills the retrofitUtils field of an already constructed GameBalancePresenter. The static
 * injectRetrofitUtils does the assignment directly and is also called by
 * GameBalancePresenter_Factory; injectMembers does the same with a value fetched from the stored
 * provider at call time.
 */
package com.quanelin.dialog.presenter;

import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.ui.activity.mine.presentr.GameBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameBalancePresenter_MembersInjector
    implements MembersInjector<GameBalancePresenter> {
  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  public GameBalancePresenter_MembersInjector(Provider<RetrofitUtils> retrofitUtilsProvider) {
    this.retrofitUtilsProvider = retrofitUtilsProvider;
  }

  public static MembersInjector<GameBalancePresenter> create(
      Provider<RetrofitUtils> retrofitUtilsProvider) {
    return new GameBalancePresenter_MembersInjector(retrofitUtilsProvider);
  }

  @Override
  public void injectMembers(GameBalancePresenter instance) {
    injectRetrofitUtils(instance, retrofitUtilsProvider.get());
  }

  public static void injectRetrofitUtils(GameBalancePresenter instance, RetrofitUtils retrofitUtils) {
    // This is a direct field write across packages, so the field must stay reachable from this
    // class.
    instance.retrofitUtils = retrofitUtils;
  }
}
