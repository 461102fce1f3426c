/*
 * Dagger generates the implementation, joining OrganizationBadMachineModule bindings with what
 * AppComponent exposes; scoped bindings are shared within one component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationBadMachineModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationBadMachineActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationBadMachineActivity.
 */
@ActivityScope
@Component(modules = OrganizationBadMachineModule.class, dependencies = AppComponent.class)
public interface OrganizationBadMachineComponent {
    void inject(OrganizationBadMachineActivity activity);
}
