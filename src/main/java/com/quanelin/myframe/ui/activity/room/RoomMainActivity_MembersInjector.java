/*
 * Supplies RoomMainActivity's presenter. Each injectMembers call takes one RoomMainPresenter from
 * the provider and sets it through BaseMvpActivity's injector, which owns the mPresenter field.
 */
package com.quanelin.myframe.ui.activity.room;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMainActivity_MembersInjector implements MembersInjector<RoomMainActivity> {
  private final Provider<RoomMainPresenter> mPresenterProvider;

  public RoomMainActivity_MembersInjector(Provider<RoomMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomMainActivity> create(
      Provider<RoomMainPresenter> mPresenterProvider) {
    return new RoomMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomMainActivity instance) {
    // get is called once per injection; whether instances are shared depends on how the provider
    // is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
