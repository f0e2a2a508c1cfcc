/*
 * Supplies USDTPresenter instances to Dagger. create() returns the shared INSTANCE, and get() or
 * newUSDTPresenter() returns a new presenter each time.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

public final class USDTPresenter_Factory implements Factory<USDTPresenter> {
  private static final USDTPresenter_Factory INSTANCE = new USDTPresenter_Factory();

  public static USDTPresenter_Factory create() {
    return INSTANCE;
  }

  public static USDTPresenter newUSDTPresenter() {
    return new USDTPresenter();
  }

  @Override
  public USDTPresenter get() {
    return new USDTPresenter();
  }
}
