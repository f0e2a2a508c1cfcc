/*
 * Dagger factory for ChildActionPresenter: create returns one shared factory, while get and
 * newChildActionPresenter each build a new presenter, so presenters are never shared.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import dagger.internal.Factory;

public final class ChildActionPresenter_Factory implements Factory<ChildActionPresenter> {

    private static final ChildActionPresenter_Factory INSTANCE = new ChildActionPresenter_Factory();

    public static ChildActionPresenter_Factory create() {
        return INSTANCE;
    }

    public static ChildActionPresenter newChildActionPresenter() {
        return new ChildActionPresenter();
    }
    @Override
    public ChildActionPresenter get() {
        return new ChildActionPresenter();
    }
}
