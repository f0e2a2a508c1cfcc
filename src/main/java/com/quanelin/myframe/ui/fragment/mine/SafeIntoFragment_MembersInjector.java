/*
 * Gives SafeIntoFragment its presenter through Dagger. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to the base-fragment injector, which sets
 * the fragment's mPresenter field.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeIntoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeIntoFragment_MembersInjector implements MembersInjector<SafeIntoFragment> {
  private final Provider<SafeIntoPresenter> mPresenterProvider;

  public SafeIntoFragment_MembersInjector(Provider<SafeIntoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafeIntoFragment> create(
      Provider<SafeIntoPresenter> mPresenterProvider) {
    return new SafeIntoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeIntoFragment instance) {
    // The provider is queried on every call, so the scope it was built with decides whether
    // instances are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
