/*
 * Dagger generates the implementation of this interface, combining EnterpriseCertificationModule
 * bindings with the bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.EnterpriseCertificationModule;
import com.melridor.worthplatform.mvp.ui.activity.EnterpriseCertificationActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects EnterpriseCertificationActivity.
 */
@ActivityScope
@Component(modules = EnterpriseCertificationModule.class, dependencies = AppComponent.class)
public interface EnterpriseCertificationComponent {
    void inject(EnterpriseCertificationActivity activity);
}
