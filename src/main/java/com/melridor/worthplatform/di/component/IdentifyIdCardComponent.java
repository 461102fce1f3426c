/*
 * Provides IdentifyIdCardActivity's dependencies by merging IdentifyIdCardModule bindings with
 * those exposed by AppComponent.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.IdentifyIdCardModule;
import com.melridor.worthplatform.mvp.ui.activity.IdentifyIdCardActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects IdentifyIdCardActivity.
 */
@ActivityScope
@Component(modules = IdentifyIdCardModule.class, dependencies = AppComponent.class)
public interface IdentifyIdCardComponent {
    void inject(IdentifyIdCardActivity activity);
}
