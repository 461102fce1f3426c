/*
 * Provides MerInfoFillinActivity's dependencies by merging MerInfoFillinModule with the bindings
 * AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MerInfoFillinModule;
import com.melridor.worthplatform.mvp.ui.activity.MerInfoFillinActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MerInfoFillinActivity.
 */
@ActivityScope
@Component(modules = MerInfoFillinModule.class, dependencies = AppComponent.class)
public interface MerInfoFillinComponent {
    /**
     * Field injection point; scoped instances are shared within one component instance.
     */
    void inject(MerInfoFillinActivity activity);
}
