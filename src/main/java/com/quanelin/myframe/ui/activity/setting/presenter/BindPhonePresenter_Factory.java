/*
 * Supplies BindPhonePresenter objects: create() hands back one shared factory, while get() and
 * newBindPhonePresenter() each build a new presenter, so nothing is cached.
 */
package com.quanelin.myframe.ui.activity.setting.presenter;

import dagger.internal.Factory;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
    private static final BindPhonePresenter_Factory INSTANCE = new BindPhonePresenter_Factory();

    public static BindPhonePresenter_Factory create() {
        return INSTANCE;
    }

    public static BindPhonePresenter newBindPhonePresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public BindPhonePresenter get() {
        return new BindPhonePresenter();
    }
}
