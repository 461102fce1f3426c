/*
 * Dagger generates this component from OrganizationChangeBindOrderListModule and the AppComponent
 * dependency; each built instance holds its own copies of ActivityScope bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderListModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationChangeBindOrderListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationChangeBindOrderListActivity.
 */
@ActivityScope
@Component(modules = OrganizationChangeBindOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationChangeBindOrderListComponent {
    void inject(OrganizationChangeBindOrderListActivity activity);
}
