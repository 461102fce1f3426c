/*
 * The fragment target is ActivityScope-annotated; Dagger combines RewardActivitysListModule with
 * the types AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.RewardActivitysListModule;
import com.melridor.worthplatform.mvp.ui.fragment.RewardActivitysListFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects RewardActivitysListFragment.
 */
@ActivityScope
@Component(modules = RewardActivitysListModule.class, dependencies = AppComponent.class)
public interface RewardActivitysListComponent {
    void inject(RewardActivitysListFragment fragment);
}
