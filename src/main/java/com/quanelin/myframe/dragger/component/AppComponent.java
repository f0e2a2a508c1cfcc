/*
 * Top of the graph: Dagger keeps one instance of each @Singleton binding from AppModule per built
 * AppComponent.
 */
package com.quanelin.myframe.dragger.component;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.ContextLife;
import com.quanelin.myframe.dragger.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component; the screen components depend on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * Dependent components see only what is exposed here, so this qualified MyApplication is the
     * one application binding they get.
     */
    @ContextLife("Application")
    MyApplication getContext();
}
