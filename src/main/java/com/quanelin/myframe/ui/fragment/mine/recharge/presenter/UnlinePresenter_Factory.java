/*
 * Supplies UnlinePresenter instances to Dagger. create() returns the single stateless INSTANCE,
 * while get() and newUnlinePresenter() each build a fresh presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

public final class UnlinePresenter_Factory implements Factory<UnlinePresenter> {
  private static final UnlinePresenter_Factory INSTANCE = new UnlinePresenter_Factory();

  public static UnlinePresenter_Factory create() {
    return INSTANCE;
  }

  public static UnlinePresenter newUnlinePresenter() {
    return new UnlinePresenter();
  }

  @Override
  public UnlinePresenter get() {
    return new UnlinePresenter();
  }
}
