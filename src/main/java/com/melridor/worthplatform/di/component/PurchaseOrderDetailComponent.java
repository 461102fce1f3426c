/*
 * Dagger builds this from PurchaseOrderDetailModule and the AppComponent dependency; each built
 * component keeps its own scoped objects.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PurchaseOrderDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.PurchaseOrderDetailActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PurchaseOrderDetailActivity.
 */
@ActivityScope
@Component(modules = PurchaseOrderDetailModule.class, dependencies = AppComponent.class)
public interface PurchaseOrderDetailComponent {
    void inject(PurchaseOrderDetailActivity activity);
}
