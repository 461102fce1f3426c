/*
 * Dagger generates the implementation from OrganizationChangeMachineOrderListModule plus what
 * AppComponent exposes; scoped bindings are created once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationChangeMachineOrderListModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationChangeMachineOrderListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationChangeMachineOrderListActivity.
 */
@ActivityScope
@Component(modules = OrganizationChangeMachineOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationChangeMachineOrderListComponent {
    void inject(OrganizationChangeMachineOrderListActivity activity);
}
