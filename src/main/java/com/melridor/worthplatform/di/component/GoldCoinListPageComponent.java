/*
 * Dagger graph for a fragment, not an activity: GoldCoinListPageModule plus AppComponent's
 * bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.GoldCoinListPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.GoldCoinListPageFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects GoldCoinListPageFragment.
 */
@ActivityScope
@Component(modules = GoldCoinListPageModule.class, dependencies = AppComponent.class)
public interface GoldCoinListPageComponent {
    void inject(GoldCoinListPageFragment fragment);
}
