/*
 * Builds MachineScanResultActivity's Dagger graph from MachineScanResultModule plus the bindings
 * AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MachineScanResultModule;
import com.melridor.worthplatform.mvp.ui.activity.MachineScanResultActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MachineScanResultActivity.
 */
@ActivityScope
@Component(modules = MachineScanResultModule.class, dependencies = AppComponent.class)
public interface MachineScanResultComponent {
    void inject(MachineScanResultActivity activity);
}
