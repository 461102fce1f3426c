/*
 * Dagger builds this from OrganizationNewMachineListModule plus the AppComponent dependency,
 * caching ActivityScope bindings once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationNewMachineListModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationNewMachineListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationNewMachineListActivity.
 */
@ActivityScope
@Component(modules = OrganizationNewMachineListModule.class, dependencies = AppComponent.class)
public interface OrganizationNewMachineListComponent {
    void inject(OrganizationNewMachineListActivity activity);
}
