/*
 * Resolves GoldCoinListActivity's dependencies through GoldCoinListModule, with AppComponent's
 * exposed bindings available as a parent dependency.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.GoldCoinListModule;
import com.melridor.worthplatform.mvp.ui.activity.GoldCoinListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects GoldCoinListActivity.
 */
@ActivityScope
@Component(modules = GoldCoinListModule.class, dependencies = AppComponent.class)
public interface GoldCoinListComponent {
    void inject(GoldCoinListActivity activity);
}
