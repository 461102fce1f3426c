/*
 * Dagger compiles this into a class joining OrganizationMachinePurchaseOrderListModule bindings
 * with the AppComponent dependency; scoped bindings live once per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderListModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationMachinePurchaseOrderListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationMachinePurchaseOrderListActivity.
 */
@ActivityScope
@Component(modules = OrganizationMachinePurchaseOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationMachinePurchaseOrderListComponent {
    void inject(OrganizationMachinePurchaseOrderListActivity activity);
}
