/*
 * Stateless factory for WheelPoolPresenter: create() returns the single shared factory, and get()
 * delegates to newWheelPoolPresenter(), which builds a new presenter each time without caching.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import dagger.internal.Factory;

public final class WheelPoolPresenter_Factory implements Factory<WheelPoolPresenter> {
  private static final WheelPoolPresenter_Factory INSTANCE = new WheelPoolPresenter_Factory();

  @Override
  public WheelPoolPresenter get() {
    return newWheelPoolPresenter();
  }

  public static WheelPoolPresenter_Factory create() {
    return INSTANCE;
  }

  public static WheelPoolPresenter newWheelPoolPresenter() {
    return new WheelPoolPresenter();
  }
}
