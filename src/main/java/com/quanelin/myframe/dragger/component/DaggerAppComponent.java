/*
 * Builds the application-level graph. The Builder requires an AppModule, and the component wraps
 * that module's factory in DoubleCheck, so getContext returns the same MyApplication object on
 * every call.
 */
package com.quanelin.myframe.dragger.component;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.module.AppModule;
import com.quanelin.myframe.dragger.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<MyApplication> provideApplicationContextProvider;

    private DaggerAppComponent(AppModule appModuleParam) {
        this.initialize(appModuleParam);
    }

    public static DaggerAppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    private void initialize(final AppModule appModuleParam) {
        // The first get() calls the module factory and stores the result, and every later call
        // returns that stored instance.
        this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    }

    @Override
    public MyApplication getContext() {
        return this.provideApplicationContextProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public DaggerAppComponent.Builder appModule(AppModule appModule) {
            // A null AppModule throws NullPointerException here, at once.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if appModule(...) was never called.
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            return new DaggerAppComponent(this.appModule);
        }
    }
}
