/*
 * Supplies RoomMainPresenter instances to Dagger: create() always returns one shared factory, and
 * each get() builds a new presenter.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomMainPresenter_Factory implements Factory<RoomMainPresenter> {
  private static final RoomMainPresenter_Factory INSTANCE = new RoomMainPresenter_Factory();

  @Override
  public RoomMainPresenter get() {
    return newRoomMainPresenter();
  }

  public static RoomMainPresenter_Factory create() {
    return INSTANCE;
  }

  public static RoomMainPresenter newRoomMainPresenter() {
    return new RoomMainPresenter();
  }
}
