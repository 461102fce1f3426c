/*
 * The fragment target is ActivityScope-annotated; Dagger merges
 * OrganizationMachinePurchaseOrderPageModule with the types AppComponent exposes and caches scoped
 * bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachinePurchaseOrderPageFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationMachinePurchaseOrderPageFragment.
 */
@ActivityScope
@Component(modules = OrganizationMachinePurchaseOrderPageModule.class, dependencies = AppComponent.class)
public interface OrganizationMachinePurchaseOrderPageComponent {
    void inject(OrganizationMachinePurchaseOrderPageFragment fragment);
}
