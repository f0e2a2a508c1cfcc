/*
 * Gives SafeDetailFragment its presenter through Dagger. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and passes it to the base-fragment injector, which sets
 * the fragment's mPresenter field.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeDetailFragment_MembersInjector implements MembersInjector<SafeDetailFragment> {
  private final Provider<SafeDetailPresenter> mPresenterProvider;

  public SafeDetailFragment_MembersInjector(Provider<SafeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafeDetailFragment> create(
      Provider<SafeDetailPresenter> mPresenterProvider) {
    return new SafeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeDetailFragment instance) {
    // Each call asks the provider for a presenter; whether it is a new instance depends on how the
    // provider is scoped.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
