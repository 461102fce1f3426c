/*
 * Although the target is a fragment, the scope is ActivityScope; Dagger merges
 * PurchaseOrderListPageModule with AppComponent's exposed types.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PurchaseOrderListPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.PurchaseOrderListPageFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects PurchaseOrderListPageFragment.
 */
@ActivityScope
@Component(modules = PurchaseOrderListPageModule.class, dependencies = AppComponent.class)
public interface PurchaseOrderListPageComponent {
    void inject(PurchaseOrderListPageFragment fragment);
}
