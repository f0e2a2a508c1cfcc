/*
 * Turns FragmentModule.provideActivity into a Provider that reads the fragment's current Activity
 * on each get.
 */
package com.quanelin.myframe.dragger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity>  {
    private final FragmentModule module;

    public FragmentModule_ProvideActivityFactory(FragmentModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Activity get() {
        return proxyProvideActivity(this.module);
    }

    /**
     * Only stores the module; nothing is read from the fragment until get runs.
     */
    public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
        return new FragmentModule_ProvideActivityFactory(module);
    }

    public static Activity proxyProvideActivity(FragmentModule instance) {
        // Fragment.getActivity returns null before attach or after detach; in that case this
        // throws NullPointerException instead of injecting null.
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
