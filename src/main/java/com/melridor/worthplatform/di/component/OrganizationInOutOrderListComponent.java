/*
 * The target is a fragment but the scope is ActivityScope; Dagger joins
 * OrganizationInOutOrderListModule bindings with those AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationInOutOrderListModule;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationInOutOrderListFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationInOutOrderListFragment.
 */
@ActivityScope
@Component(modules = OrganizationInOutOrderListModule.class, dependencies = AppComponent.class)
public interface OrganizationInOutOrderListComponent {
    void inject(OrganizationInOutOrderListFragment fragment);
}
