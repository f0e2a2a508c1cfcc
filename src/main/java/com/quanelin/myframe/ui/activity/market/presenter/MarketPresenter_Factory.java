/*
 * Supplies MarketPresenter instances to Dagger. create() always returns the one shared factory,
 * while get() and newMarketPresenter() each build a new presenter with no dependencies, so no
 * instance is cached.
 */
package com.quanelin.myframe.ui.activity.market.presenter;

import dagger.internal.Factory;

public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private static final MarketPresenter_Factory INSTANCE = new MarketPresenter_Factory();

  public static MarketPresenter_Factory create() {
    return INSTANCE;
  }

  public static MarketPresenter newMarketPresenter() {
    return new MarketPresenter();
  }

  @Override
  public MarketPresenter get() {
    return new MarketPresenter();
  }
}
