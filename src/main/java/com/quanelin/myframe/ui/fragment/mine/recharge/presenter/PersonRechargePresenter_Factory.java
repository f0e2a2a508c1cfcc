/*
 * Supplies PersonRechargePresenter instances to Dagger. create() hands out the single stateless
 * INSTANCE, while get() and newPersonRechargePresenter() each construct a separate presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

public final class PersonRechargePresenter_Factory implements Factory<PersonRechargePresenter> {
  private static final PersonRechargePresenter_Factory INSTANCE = new PersonRechargePresenter_Factory();

  public static PersonRechargePresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonRechargePresenter newPersonRechargePresenter() {
    return new PersonRechargePresenter();
  }

  @Override
  public PersonRechargePresenter get() {
    return new PersonRechargePresenter();
  }
}
