/*
 * Supplies OnlinePresenter instances to Dagger. create() returns the one stateless INSTANCE, while
 * get() and newOnlinePresenter() each build a fresh presenter, so callers never share one.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

public final class OnlinePresenter_Factory implements Factory<OnlinePresenter> {
  private static final OnlinePresenter_Factory INSTANCE = new OnlinePresenter_Factory();

  public static OnlinePresenter_Factory create() {
    return INSTANCE;
  }

  public static OnlinePresenter newOnlinePresenter() {
    return new OnlinePresenter();
  }

  @Override
  public OnlinePresenter get() {
    return new OnlinePresenter();
  }
}
