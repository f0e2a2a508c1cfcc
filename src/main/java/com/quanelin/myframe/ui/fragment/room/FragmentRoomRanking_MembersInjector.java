/*
 * Hands the fragment its presenter through Dagger's MembersInjector. create wraps a presenter
 * Provider, and injectMembers takes a presenter from it and passes it to
 * BaseMvpFragment_MembersInjector.injectMPresenter for the given fragment.
 */
package com.quanelin.myframe.ui.fragment.room;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.activity.room.presenter.RoomRankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRoomRanking_MembersInjector implements MembersInjector<FragmentRoomRanking> {
  private final Provider<RoomRankingPresenter> mPresenterProvider;

  public FragmentRoomRanking_MembersInjector(Provider<RoomRankingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentRoomRanking> create(
      Provider<RoomRankingPresenter> mPresenterProvider) {
    return new FragmentRoomRanking_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentRoomRanking instance) {
    // Provider.get is called on every injection, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
