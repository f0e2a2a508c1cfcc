/*
 * Factory for ServicePresenter: create() gives the single shared factory, and get() or
 * newServicePresenter() make a new presenter each call.
 */
package com.quanelin.myframe.ui.activity.start.presenter;

import dagger.internal.Factory;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
    private static final ServicePresenter_Factory INSTANCE = new ServicePresenter_Factory();

    public static ServicePresenter_Factory create() {
        return INSTANCE;
    }

    public static ServicePresenter newServicePresenter() {
        return new ServicePresenter();
    }

    @Override
    public ServicePresenter get() {
        return new ServicePresenter();
    }
}
