/*
 * Combines MerNetworkSuccessModule and AppComponent so Dagger can build
 * MerNetworkSuccessActivity's dependencies.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MerNetworkSuccessModule;
import com.melridor.worthplatform.mvp.ui.activity.MerNetworkSuccessActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MerNetworkSuccessActivity.
 */
@ActivityScope
@Component(modules = MerNetworkSuccessModule.class, dependencies = AppComponent.class)
public interface MerNetworkSuccessComponent {
    void inject(MerNetworkSuccessActivity activity);
}
