/*
 * Gives FollowFragment its presenter: create wraps a Provider, and each injectMembers call takes a
 * value from that Provider and passes it to BaseMvpFragment_MembersInjector, which sets the
 * fragment's mPresenter.
 */
package com.quanelin.myframe.ui.fragment.live;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragment_MembersInjector implements MembersInjector<FollowFragment> {
  private final Provider<FollowPresenter> mPresenterProvider;

  public FollowFragment_MembersInjector(Provider<FollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowFragment> create(Provider<FollowPresenter> mPresenterProvider) {
    return new FollowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowFragment instance) {
    // The value is fetched on every call, so injecting a second fragment asks the Provider again.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
