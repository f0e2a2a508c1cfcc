/*
 * Sets a screen's presenter: injectMembers takes one from the provider and hands it to the static
 * injectMPresenter, which writes mPresenter. This has to happen inside initInject, because
 * BaseMvpActivity.onCreate attaches the screen only to a presenter that is already set.
 */
package com.quanelin.myframe.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into BaseMvpActivity.mPresenter; the component and the
 * per-screen injectors all go through the static injectMPresenter.
 */
public final class BaseMvpActivity_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(
      BaseMvpActivity<P> instance, P mPresenter) {
    // A direct field write, possible because mPresenter is protected and this class is in the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
