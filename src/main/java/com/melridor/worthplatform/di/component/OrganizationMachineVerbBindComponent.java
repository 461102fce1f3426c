/*
 * Dagger generates the implementation from OrganizationMachineVerbBindModule and what AppComponent
 * exposes; each built component keeps its own scoped objects.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationMachineVerbBindModule;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineVerbBindFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationMachineVerbBindFragment.
 */
@ActivityScope
@Component(modules = OrganizationMachineVerbBindModule.class, dependencies = AppComponent.class)
public interface OrganizationMachineVerbBindComponent {
    void inject(OrganizationMachineVerbBindFragment fragment);
}
