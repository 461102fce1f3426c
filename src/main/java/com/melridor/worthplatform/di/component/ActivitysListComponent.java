/*
 * Dagger builds this component from ActivitysListModule plus what AppComponent exposes, and one
 * instance lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ActivitysListModule;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ActivitysListActivity.
 */
@ActivityScope
@Component(modules = ActivitysListModule.class, dependencies = AppComponent.class)
public interface ActivitysListComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(ActivitysListActivity activity);
}
