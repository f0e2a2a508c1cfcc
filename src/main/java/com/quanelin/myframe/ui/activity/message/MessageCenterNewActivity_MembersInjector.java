/*
 * Injects a MessageCenterNewActivity by taking a MessageInsidePresenter from the provider and
 * storing it through the base activity's presenter injector. As a result, the presenter lands in
 * the mPresenter field that BaseMvpActivity manages, not in a field of this activity.
 */
package com.quanelin.myframe.ui.activity.message;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterNewActivity_MembersInjector implements MembersInjector<MessageCenterNewActivity> {
  private final Provider<MessageInsidePresenter> mPresenterProvider;

  public MessageCenterNewActivity_MembersInjector(
      Provider<MessageInsidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCenterNewActivity> create(
      Provider<MessageInsidePresenter> mPresenterProvider) {
    return new MessageCenterNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterNewActivity instance) {
    // The provider is asked for a presenter each time injectMembers runs, so every activity
    // instance gets whatever that provider yields for one call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
