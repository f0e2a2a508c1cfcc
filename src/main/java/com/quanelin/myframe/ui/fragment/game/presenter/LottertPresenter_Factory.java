/*
 * Supplies LottertPresenter instances to Dagger. A single shared factory object builds a fresh
 * presenter on each get() call, and a static method builds one directly.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import dagger.internal.Factory;

public final class LottertPresenter_Factory implements Factory<LottertPresenter> {
  private static final LottertPresenter_Factory INSTANCE = new LottertPresenter_Factory();

  @Override
  public LottertPresenter get() {
    return new LottertPresenter();
  }

  public static com.quanelin.myframe.ui.fragment.game.presenter.LottertPresenter_Factory create() {
    return INSTANCE;
  }

  public static LottertPresenter newLottertPresenter() {
    return new LottertPresenter();
  }
}
