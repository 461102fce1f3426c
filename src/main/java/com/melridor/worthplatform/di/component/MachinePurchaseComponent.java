/*
 * Resolves MachinePurchaseActivity's dependencies via MachinePurchaseModule, with AppComponent as
 * the parent dependency.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MachinePurchaseModule;
import com.melridor.worthplatform.mvp.ui.activity.MachinePurchaseActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MachinePurchaseActivity.
 */
@ActivityScope
@Component(modules = MachinePurchaseModule.class, dependencies = AppComponent.class)
public interface MachinePurchaseComponent {
    void inject(MachinePurchaseActivity activity);
}
