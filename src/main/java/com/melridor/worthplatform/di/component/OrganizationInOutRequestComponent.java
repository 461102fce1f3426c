/*
 * Dagger generates this from OrganizationInOutRequestModule and the AppComponent dependency;
 * ActivityScope objects exist once per built component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationInOutRequestModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationInOutRequestActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationInOutRequestActivity.
 */
@ActivityScope
@Component(modules = OrganizationInOutRequestModule.class, dependencies = AppComponent.class)
public interface OrganizationInOutRequestComponent {
    void inject(OrganizationInOutRequestActivity activity);
}
