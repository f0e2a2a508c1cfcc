/*
 * Holds one fragment and provides its host Activity under @FragmentScope, so a component reads it
 * once and caches it.
 */
package com.quanelin.myframe.dragger.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;


    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
