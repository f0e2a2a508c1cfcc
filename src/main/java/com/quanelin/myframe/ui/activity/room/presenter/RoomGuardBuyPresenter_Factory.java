/*
 * Dagger factory for RoomGuardBuyPresenter, which needs no dependencies. create returns the single
 * shared factory, while get and newRoomGuardBuyPresenter each return a new presenter on every
 * call.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomGuardBuyPresenter_Factory implements Factory<RoomGuardBuyPresenter> {
  private static final RoomGuardBuyPresenter_Factory INSTANCE = new RoomGuardBuyPresenter_Factory();

  public static RoomGuardBuyPresenter_Factory create() {
    return INSTANCE;
  }

  public static RoomGuardBuyPresenter newRoomGuardBuyPresenter() {
    return new RoomGuardBuyPresenter();
  }

  @Override
  public RoomGuardBuyPresenter get() {
    return new RoomGuardBuyPresenter();
  }
}
