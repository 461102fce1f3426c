/*
 * Builds HomeFragment's dependencies from HomeModule together with whatever AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.HomeModule;
import com.melridor.worthplatform.mvp.ui.fragment.HomeFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects HomeFragment.
 */
@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
