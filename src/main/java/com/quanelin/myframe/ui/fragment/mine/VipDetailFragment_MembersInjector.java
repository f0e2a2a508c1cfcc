/*
 * Gives VipDetailFragment its presenter through Dagger. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to the base-fragment injector, which
 * sets the fragment's mPresenter field.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipDetailFragment_MembersInjector implements MembersInjector<VipDetailFragment> {
  private final Provider<VipDetailPresenter> mPresenterProvider;

  public VipDetailFragment_MembersInjector(Provider<VipDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipDetailFragment> create(
      Provider<VipDetailPresenter> mPresenterProvider) {
    return new VipDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipDetailFragment instance) {
    // The provider is queried on every call, so the scope it was built with decides whether
    // instances are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
