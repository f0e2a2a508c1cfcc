/*
 * Shared factory for CheckPresenter; get() and newCheckPresenter() each construct a new presenter
 * instead of reusing one.
 */
package com.quanelin.myframe.ui.activity.start.presenter;

import dagger.internal.Factory;

public final class CheckPresenter_Factory implements Factory<CheckPresenter> {
    private static final CheckPresenter_Factory INSTANCE = new CheckPresenter_Factory();

    public static CheckPresenter_Factory create() {
        return INSTANCE;
    }

    public static CheckPresenter newCheckPresenter() {
        return new CheckPresenter();
    }

    @Override
    public CheckPresenter get() {
        return new CheckPresenter();
    }
}
