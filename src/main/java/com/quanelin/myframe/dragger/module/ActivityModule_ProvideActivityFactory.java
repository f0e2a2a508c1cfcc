/*
 * Adapts ActivityModule.provideActivity to Dagger's Provider interface and calls it afresh on
 * every get.
 */
package com.quanelin.myframe.dragger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity>  {
    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Activity get() {
        return proxyProvideActivity(this.module);
    }

    /**
     * create and the constructor are equivalent; neither calls the module until get runs.
     */
    public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }

    public static Activity proxyProvideActivity(ActivityModule instance) {
        // checkNotNull throws NullPointerException with this message when provideActivity returns
        // null, so get never yields null.
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
