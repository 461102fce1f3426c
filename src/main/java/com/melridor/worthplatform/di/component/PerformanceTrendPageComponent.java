/*
 * The fragment target carries ActivityScope; Dagger combines PerformanceTrendPageModule with
 * AppComponent's exposed types and caches scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PerformanceTrendPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.PerformanceTrendPageFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects PerformanceTrendPageFragment.
 */
@ActivityScope
@Component(modules = PerformanceTrendPageModule.class, dependencies = AppComponent.class)
public interface PerformanceTrendPageComponent {
    void inject(PerformanceTrendPageFragment fragment);
}
