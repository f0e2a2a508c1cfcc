/*
 * Supplies AccountDetailsPresenter instances for dependency injection: create() hands out one
 * shared factory that holds no state, while get() and newAccountDetailsPresenter() build a new
 * presenter on every call.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class AccountDetailsPresenter_Factory implements Factory<AccountDetailsPresenter> {
  private static final AccountDetailsPresenter_Factory INSTANCE = new AccountDetailsPresenter_Factory();

  public static AccountDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountDetailsPresenter newAccountDetailsPresenter() {
    return new AccountDetailsPresenter();
  }

  @Override
  public AccountDetailsPresenter get() {
    return new AccountDetailsPresenter();
  }
}
