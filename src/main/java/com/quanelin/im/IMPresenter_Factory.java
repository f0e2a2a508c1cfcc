/*
 * Supplies IMPresenter for Dagger; with nothing to inject, one shared factory serves every request
 * and each get() returns a new presenter.
 */
package com.quanelin.im;

import dagger.internal.Factory;

public final class IMPresenter_Factory implements Factory<IMPresenter> {
  private static final IMPresenter_Factory INSTANCE = new IMPresenter_Factory();

  @Override
  public IMPresenter get() {
    return newIMPresenter();
  }

  public static IMPresenter_Factory create() {
    return INSTANCE;
  }

  public static IMPresenter newIMPresenter() {
    return new IMPresenter();
  }
}
