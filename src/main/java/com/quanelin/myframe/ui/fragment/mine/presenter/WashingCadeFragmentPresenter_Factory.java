/*
 * Dagger factory for WashingCadeFragmentPresenter, built through its no-argument constructor.
 * create() always returns the same static INSTANCE, while get() and
 * newWashingCadeFragmentPresenter() construct a separate presenter per call, so two calls never
 * yield the same presenter object.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WashingCadeFragmentPresenter_Factory implements Factory<WashingCadeFragmentPresenter> {
  private static final WashingCadeFragmentPresenter_Factory INSTANCE = new WashingCadeFragmentPresenter_Factory();

  @Override
  public WashingCadeFragmentPresenter get() {
    return new WashingCadeFragmentPresenter();
  }

  public static WashingCadeFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static WashingCadeFragmentPresenter newWashingCadeFragmentPresenter() {
    return new WashingCadeFragmentPresenter();
  }
}
