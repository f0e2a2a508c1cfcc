/*
 * Dagger factory for SafeDetailPresenter; the presenter takes no dependencies, so one stateless
 * INSTANCE is shared through create(), and each get() or newSafeDetailPresenter() call builds a
 * fresh presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafeDetailPresenter_Factory implements Factory<SafeDetailPresenter> {
  private static final SafeDetailPresenter_Factory INSTANCE = new SafeDetailPresenter_Factory();

  @Override
  public SafeDetailPresenter get() {
    return new SafeDetailPresenter();
  }

  public static SafeDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static SafeDetailPresenter newSafeDetailPresenter() {
    return new SafeDetailPresenter();
  }
}
