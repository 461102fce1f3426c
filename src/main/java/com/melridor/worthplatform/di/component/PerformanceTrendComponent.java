/*
 * Dagger compiles this from PerformanceTrendModule plus what AppComponent exposes; each built
 * component holds its own scoped objects.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PerformanceTrendModule;
import com.melridor.worthplatform.mvp.ui.activity.PerformanceTrendActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PerformanceTrendActivity.
 */
@ActivityScope
@Component(modules = PerformanceTrendModule.class, dependencies = AppComponent.class)
public interface PerformanceTrendComponent {
    void inject(PerformanceTrendActivity activity);
}
