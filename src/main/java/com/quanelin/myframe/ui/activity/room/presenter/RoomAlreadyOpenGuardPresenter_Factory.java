/*
 * Dagger factory for RoomAlreadyOpenGuardPresenter, which has no constructor dependencies. create
 * returns one shared factory, while get and the static creator each build a new presenter per
 * call.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomAlreadyOpenGuardPresenter_Factory implements Factory<RoomAlreadyOpenGuardPresenter> {
  private static final RoomAlreadyOpenGuardPresenter_Factory INSTANCE = new RoomAlreadyOpenGuardPresenter_Factory();

  public static RoomAlreadyOpenGuardPresenter_Factory create() {
    return INSTANCE;
  }

  public static RoomAlreadyOpenGuardPresenter newRoomAlreadyOpenGuardPresenter() {
    return new RoomAlreadyOpenGuardPresenter();
  }

  @Override
  public RoomAlreadyOpenGuardPresenter get() {
    return new RoomAlreadyOpenGuardPresenter();
  }
}
