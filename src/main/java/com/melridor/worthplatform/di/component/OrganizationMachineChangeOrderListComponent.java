/*
 * The fragment target still uses ActivityScope; Dagger combines
 * OrganizationMachineChangeOrderListModule with the types AppComponent makes available.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeOrderListModule;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineChangeOrderListFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationMachineChangeOrderListFragment.
 */
@ActivityScope
@Component(modules = OrganizationMachineChangeOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationMachineChangeOrderListComponent {
    void inject(OrganizationMachineChangeOrderListFragment fragment);
}
