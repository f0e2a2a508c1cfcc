/*
 * Supplies SellCoinPresenter instances to Dagger. create() always returns the single static
 * factory, and both get() and newSellCoinPresenter() build a new dependency-free presenter on each
 * call.
 */
package com.quanelin.myframe.ui.activity.market.presenter;

import dagger.internal.Factory;

public final class SellCoinPresenter_Factory implements Factory<SellCoinPresenter> {
  private static final SellCoinPresenter_Factory INSTANCE = new SellCoinPresenter_Factory();

  public static SellCoinPresenter_Factory create() {
    return INSTANCE;
  }

  public static SellCoinPresenter newSellCoinPresenter() {
    return new SellCoinPresenter();
  }

  @Override
  public SellCoinPresenter get() {
    return new SellCoinPresenter();
  }
}
