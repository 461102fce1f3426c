/*
 * Dagger builds this component from ActivitysPurchaseOrderInfoModule plus what AppComponent
 * exposes, and one instance lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderInfoModule;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysPurchaseOrderInfoActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ActivitysPurchaseOrderInfoActivity.
 */
@ActivityScope
@Component(modules = ActivitysPurchaseOrderInfoModule.class, dependencies = AppComponent.class)
public interface ActivitysPurchaseOrderInfoComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(ActivitysPurchaseOrderInfoActivity activity);
}
