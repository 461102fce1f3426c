/*
 * Dagger generates the implementation from OrganizationMachineNoActiveModule plus AppComponent's
 * exposed types, with scoped objects shared within one component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationMachineNoActiveModule;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineNoActiveFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationMachineNoActiveFragment.
 */
@ActivityScope
@Component(modules = OrganizationMachineNoActiveModule.class, dependencies = AppComponent.class)
public interface OrganizationMachineNoActiveComponent {
    void inject(OrganizationMachineNoActiveFragment fragment);
}
