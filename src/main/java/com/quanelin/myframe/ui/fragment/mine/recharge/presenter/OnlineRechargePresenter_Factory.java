/*
 * Supplies OnlineRechargePresenter instances to Dagger. create() returns the shared stateless
 * INSTANCE, and each call to get() or newOnlineRechargePresenter() returns a new presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

public final class OnlineRechargePresenter_Factory implements Factory<OnlineRechargePresenter> {
  private static final OnlineRechargePresenter_Factory INSTANCE = new OnlineRechargePresenter_Factory();

  public static OnlineRechargePresenter_Factory create() {
    return INSTANCE;
  }

  public static OnlineRechargePresenter newOnlineRechargePresenter() {
    return new OnlineRechargePresenter();
  }

  @Override
  public OnlineRechargePresenter get() {
    return new OnlineRechargePresenter();
  }
}
