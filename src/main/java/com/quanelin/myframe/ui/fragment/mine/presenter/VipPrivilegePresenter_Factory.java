/*
 * Dagger factory for VipPrivilegePresenter: the presenter's constructor takes no arguments, so the
 * factory holds no state. One INSTANCE is shared via create(), and get() and
 * newVipPrivilegePresenter() each return a new presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipPrivilegePresenter_Factory implements Factory<VipPrivilegePresenter> {
  private static final VipPrivilegePresenter_Factory INSTANCE = new VipPrivilegePresenter_Factory();

  @Override
  public VipPrivilegePresenter get() {
    return new VipPrivilegePresenter();
  }

  public static VipPrivilegePresenter_Factory create() {
    return INSTANCE;
  }

  public static VipPrivilegePresenter newVipPrivilegePresenter() {
    return new VipPrivilegePresenter();
  }
}
