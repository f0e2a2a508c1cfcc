/*
 * Dagger factory for WithdrawalSelfPresenter: with no constructor dependencies it keeps a single
 * static INSTANCE returned by create(), and get() and newWithdrawalSelfPresenter() both construct
 * a new presenter each time.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawalSelfPresenter_Factory implements Factory<WithdrawalSelfPresenter> {
  private static final WithdrawalSelfPresenter_Factory INSTANCE = new WithdrawalSelfPresenter_Factory();

  @Override
  public WithdrawalSelfPresenter get() {
    return new WithdrawalSelfPresenter();
  }

  public static WithdrawalSelfPresenter_Factory create() {
    return INSTANCE;
  }

  public static WithdrawalSelfPresenter newWithdrawalSelfPresenter() {
    return new WithdrawalSelfPresenter();
  }
}
