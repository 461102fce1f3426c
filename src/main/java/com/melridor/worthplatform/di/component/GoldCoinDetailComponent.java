/*
 * Gives GoldCoinDetailActivity a Dagger graph made from GoldCoinDetailModule and the bindings
 * exposed by AppComponent.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.GoldCoinDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.GoldCoinDetailActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects GoldCoinDetailActivity.
 */
@ActivityScope
@Component(modules = GoldCoinDetailModule.class, dependencies = AppComponent.class)
public interface GoldCoinDetailComponent {
    void inject(GoldCoinDetailActivity activity);
}
