/*
 * Despite the fragment target, the scope is ActivityScope; Dagger merges
 * PerformanceTrendTeamPageModule with the types AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PerformanceTrendTeamPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.PerformanceTrendTeamPageFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects PerformanceTrendTeamPageFragment.
 */
@ActivityScope
@Component(modules = PerformanceTrendTeamPageModule.class, dependencies = AppComponent.class)
public interface PerformanceTrendTeamPageComponent {
    void inject(PerformanceTrendTeamPageFragment fragment);
}
