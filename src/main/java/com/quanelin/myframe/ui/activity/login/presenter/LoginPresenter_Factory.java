/*
 * Dagger factory for LoginPresenter: create returns one shared factory object, and that object
 * builds a fresh presenter on every get call.
 */
package com.quanelin.myframe.ui.activity.login.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public LoginPresenter get() {
    return new LoginPresenter();
  }

  public static LoginPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link LoginPresenter#LoginPresenter()}. */
  public static LoginPresenter newLoginPresenter() {
    // Builds a presenter the same way get does, without going through the factory instance.
    return new LoginPresenter();
  }
}
