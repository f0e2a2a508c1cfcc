/*
 * Dagger factory for RechargePresenter. create returns one shared factory instance, and each get
 * or newRechargePresenter call builds a new presenter through the no-argument constructor.
 */
package com.quanelin.myframe.ui.activity.recharge.presenter;

import dagger.internal.Factory;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final RechargePresenter_Factory INSTANCE = new RechargePresenter_Factory();

  @Override
  public RechargePresenter get() {
    return new RechargePresenter();
  }

  public static RechargePresenter_Factory create() {
    return INSTANCE;
  }

  public static RechargePresenter newRechargePresenter() {
    return new RechargePresenter();
  }
}
