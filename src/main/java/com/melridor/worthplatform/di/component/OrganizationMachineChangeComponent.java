/*
 * Dagger builds the implementation by merging OrganizationMachineChangeModule with what
 * AppComponent exposes, caching scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationMachineChangeActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationMachineChangeActivity.
 */
@ActivityScope
@Component(modules = OrganizationMachineChangeModule.class, dependencies = AppComponent.class)
public interface OrganizationMachineChangeComponent {
    void inject(OrganizationMachineChangeActivity activity);
}
