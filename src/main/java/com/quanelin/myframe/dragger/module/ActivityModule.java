/*
 * Dagger module that provides, under FragmentScope, the Activity passed to its constructor.
 */
package com.quanelin.myframe.dragger.module;

import android.app.Activity;

import com.quanelin.myframe.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return mActivity;
    }
}
