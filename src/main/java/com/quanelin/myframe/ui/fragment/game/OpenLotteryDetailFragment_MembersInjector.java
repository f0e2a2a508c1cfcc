/*
 * Dagger members injector for OpenLotteryDetailFragment. It holds a provider for the presenter.
 * Each call to injectMembers asks that provider for one presenter and passes it to the base
 * fragment's injector, which sets it as the fragment's presenter.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.game.presenter.OpenLotteryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenLotteryDetailFragment_MembersInjector implements MembersInjector<OpenLotteryDetailFragment> {
  private final Provider<OpenLotteryDetailPresenter> mPresenterProvider;

  public OpenLotteryDetailFragment_MembersInjector(
      Provider<OpenLotteryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenLotteryDetailFragment> create(
      Provider<OpenLotteryDetailPresenter> mPresenterProvider) {
    return new OpenLotteryDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenLotteryDetailFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // how the provider is bound.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
