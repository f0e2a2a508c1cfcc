/*
 * Dagger factory that supplies SafeOutPresenter objects: create() returns the single shared
 * factory, and get() and newSafeOutPresenter() both construct a new presenter on every call rather
 * than caching one.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafeOutPresenter_Factory implements Factory<SafeOutPresenter> {
  private static final SafeOutPresenter_Factory INSTANCE = new SafeOutPresenter_Factory();

  @Override
  public SafeOutPresenter get() {
    return new SafeOutPresenter();
  }

  public static SafeOutPresenter_Factory create() {
    return INSTANCE;
  }

  public static SafeOutPresenter newSafeOutPresenter() {
    return new SafeOutPresenter();
  }
}
