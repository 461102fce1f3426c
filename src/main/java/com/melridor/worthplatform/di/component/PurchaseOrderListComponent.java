/*
 * Dagger generates the implementation from PurchaseOrderListModule plus what AppComponent exposes,
 * caching ActivityScope bindings per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PurchaseOrderListModule;
import com.melridor.worthplatform.mvp.ui.activity.PurchaseOrderListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PurchaseOrderListActivity.
 */
@ActivityScope
@Component(modules = PurchaseOrderListModule.class, dependencies = AppComponent.class)
public interface PurchaseOrderListComponent {
    void inject(PurchaseOrderListActivity activity);
}
