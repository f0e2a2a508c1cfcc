/*
 * Dagger factory for the parameterless ExtensionForMePresenter. create() returns one shared
 * factory, and get() or the static builder construct a new presenter on every call.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class ExtensionForMePresenter_Factory implements Factory<ExtensionForMePresenter> {
  private static final ExtensionForMePresenter_Factory INSTANCE = new ExtensionForMePresenter_Factory();

  public static ExtensionForMePresenter_Factory create() {
    return INSTANCE;
  }

  public static ExtensionForMePresenter newExtensionForMePresenter() {
    return new ExtensionForMePresenter();
  }

  @Override
  public ExtensionForMePresenter get() {
    return new ExtensionForMePresenter();
  }
}
