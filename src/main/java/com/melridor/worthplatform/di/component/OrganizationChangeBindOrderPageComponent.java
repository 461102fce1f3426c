/*
 * Although the target is a fragment, the scope is ActivityScope; Dagger merges
 * OrganizationChangeBindOrderPageModule with the types AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationChangeBindOrderPageFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationChangeBindOrderPageFragment.
 */
@ActivityScope
@Component(modules = OrganizationChangeBindOrderPageModule.class, dependencies = AppComponent.class)
public interface OrganizationChangeBindOrderPageComponent {
    void inject(OrganizationChangeBindOrderPageFragment fragment);
}
