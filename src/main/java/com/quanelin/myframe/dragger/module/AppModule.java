/*
 * Supplies the MyApplication instance passed to the constructor as a singleton qualified with
 * @ContextLife("Application"), so an injection point must carry that same qualifier to receive it.
 */
package com.quanelin.myframe.dragger.module;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * ApplicationContext 模块
 */
@Module
public class AppModule {
    /**
     * 全局Application
     */
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }


    @Provides
    @Singleton
    @ContextLife("Application")
    MyApplication provideApplicationContext() {
        return application;
    }
}
