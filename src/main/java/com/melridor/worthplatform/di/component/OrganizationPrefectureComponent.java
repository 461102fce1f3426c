/*
 * Dagger generates the implementation, merging OrganizationPrefectureModule with AppComponent's
 * exposed types; scoped bindings are shared within one built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OrganizationPrefectureModule;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationPrefectureActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OrganizationPrefectureActivity.
 */
@ActivityScope
@Component(modules = OrganizationPrefectureModule.class, dependencies = AppComponent.class)
public interface OrganizationPrefectureComponent {
    void inject(OrganizationPrefectureActivity activity);
}
