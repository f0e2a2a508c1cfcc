/*
 * Dagger factory for a presenter with no constructor dependencies. One shared factory object is
 * reused, while get() and the static builder each return a new presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private static final CustomerPresenter_Factory INSTANCE = new CustomerPresenter_Factory();

  public static CustomerPresenter_Factory create() {
    return INSTANCE;
  }

  public static CustomerPresenter newCustomerPresenter() {
    return new CustomerPresenter();
  }

  @Override
  public CustomerPresenter get() {
    return new CustomerPresenter();
  }
}
