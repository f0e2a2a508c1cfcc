/*
 * Sets a fragment's presenter: injectMembers takes one from the provider and hands it to the
 * static injectMPresenter, which writes mPresenter. This has to happen inside initInject, because
 * BaseMvpFragment.onViewCreated attaches the fragment only to a presenter that is already set.
 */
package com.quanelin.myframe.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into BaseMvpFragment.mPresenter; DaggerFragmentComponent and the
 * per-fragment injectors all go through the static injectMPresenter.
 */
public final class BaseMvpFragment_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    // The provider is asked on every call, so injecting twice calls get twice.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(
      BaseMvpFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
