/*
 * Stateless factory that the injector uses to build TurntablePresenter: create() returns one
 * shared factory instance, while get() and newTurntablePresenter() construct a new presenter on
 * every call, so nothing is cached here.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import dagger.internal.Factory;

public final class TurntablePresenter_Factory implements Factory<TurntablePresenter> {
  private static final TurntablePresenter_Factory INSTANCE = new TurntablePresenter_Factory();

  @Override
  public TurntablePresenter get() {
    return newTurntablePresenter();
  }

  public static TurntablePresenter_Factory create() {
    return INSTANCE;
  }

  public static TurntablePresenter newTurntablePresenter() {
    return new TurntablePresenter();
  }
}
