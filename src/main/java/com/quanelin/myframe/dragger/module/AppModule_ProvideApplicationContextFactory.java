/*
 * Wraps AppModule.provideApplicationContext as a Provider; get returns whatever the module holds,
 * and @Singleton caching is left to the component that uses this factory.
 */
package com.quanelin.myframe.dragger.module;

import com.quanelin.myframe.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MyApplication>  {
    private final AppModule module;

    public AppModule_ProvideApplicationContextFactory(AppModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public MyApplication get() {
        return proxyProvideApplicationContext(this.module);
    }

    public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
        return new AppModule_ProvideApplicationContextFactory(module);
    }

    public static MyApplication proxyProvideApplicationContext(AppModule instance) {
        // A module built with a null application makes this throw NullPointerException on the
        // first get rather than at construction.
        return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
