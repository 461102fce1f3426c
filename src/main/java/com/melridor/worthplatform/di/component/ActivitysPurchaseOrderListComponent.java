/*
 * Dagger builds this component from ActivitysPurchaseOrderListModule plus what AppComponent
 * exposes; its target is a fragment, though it uses ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderListModule;
import com.melridor.worthplatform.mvp.ui.fragment.ActivitysPurchaseOrderListFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects ActivitysPurchaseOrderListFragment.
 */
@ActivityScope
@Component(modules = ActivitysPurchaseOrderListModule.class, dependencies = AppComponent.class)
public interface ActivitysPurchaseOrderListComponent {
    /**
     * Call this before the fragment reads any injected field.
     */
    void inject(ActivitysPurchaseOrderListFragment fragment);
}
