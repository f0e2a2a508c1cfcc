/*
 * Gives SafeOutFragment its presenter through Dagger. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to the base-fragment injector, which sets
 * the fragment's mPresenter field.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeOutFragment_MembersInjector implements MembersInjector<SafeOutFragment> {
  private final Provider<SafeOutPresenter> mPresenterProvider;

  public SafeOutFragment_MembersInjector(Provider<SafeOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafeOutFragment> create(
      Provider<SafeOutPresenter> mPresenterProvider) {
    return new SafeOutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeOutFragment instance) {
    // The provider is queried on every call, so the scope it was built with decides whether
    // instances are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
