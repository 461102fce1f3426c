/*
 * Dagger compiles this into an implementation combining OrganizationDeliverNewMachineModule with
 * AppComponent's exposed types, caching scoped bindings per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationDeliverNewMachineModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationDeliverNewMachineActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationDeliverNewMachineActivity.
 */
@ActivityScope
@Component(modules = OrganizationDeliverNewMachineModule.class, dependencies = AppComponent.class)
public interface OrganizationDeliverNewMachineComponent {
    void inject(OrganizationDeliverNewMachineActivity activity);
}
