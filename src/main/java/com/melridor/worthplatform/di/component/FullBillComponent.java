/*
 * Wires FullBillModule and the AppComponent dependency into a single Dagger graph for
 * FullBillActivity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.FullBillModule;
import com.melridor.worthplatform.mvp.ui.activity.FullBillActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects FullBillActivity.
 */
@ActivityScope
@Component(modules = FullBillModule.class, dependencies = AppComponent.class)
public interface FullBillComponent {
    void inject(FullBillActivity activity);
}
