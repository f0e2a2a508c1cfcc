package com.quanelin.myframe.ui.activity.setting.presenter;

import dagger.internal.Factory;

/**
 * Every get() call returns a new SettingPresenter; the factory itself is a single static instance
 * returned by create().
 */
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();

    public static SettingPresenter_Factory create() {
        return INSTANCE;
    }

    public static SettingPresenter newSettingPresenter() {
        return new SettingPresenter();
    }

    @Override
    public SettingPresenter get() {
        return new SettingPresenter();
    }
}
