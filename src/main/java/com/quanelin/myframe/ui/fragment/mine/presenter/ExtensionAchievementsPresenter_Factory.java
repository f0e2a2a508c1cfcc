/*
 * Dagger factory for ExtensionAchievementsPresenter, which takes no constructor arguments, so a
 * single static factory is shared. get() and newExtensionAchievementsPresenter() each build a
 * fresh presenter rather than caching one.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class ExtensionAchievementsPresenter_Factory implements Factory<ExtensionAchievementsPresenter> {
  private static final ExtensionAchievementsPresenter_Factory INSTANCE = new ExtensionAchievementsPresenter_Factory();

  public static ExtensionAchievementsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExtensionAchievementsPresenter newExtensionAchievementsPresenter() {
    return new ExtensionAchievementsPresenter();
  }

  @Override
  public ExtensionAchievementsPresenter get() {
    return new ExtensionAchievementsPresenter();
  }
}
