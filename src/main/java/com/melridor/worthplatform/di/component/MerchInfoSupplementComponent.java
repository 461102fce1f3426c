/*
 * Resolves MerchInfoSupplementActivity's dependencies through MerchInfoSupplementModule and the
 * bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MerchInfoSupplementModule;
import com.melridor.worthplatform.mvp.ui.activity.MerchInfoSupplementActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MerchInfoSupplementActivity.
 */
@ActivityScope
@Component(modules = MerchInfoSupplementModule.class, dependencies = AppComponent.class)
public interface MerchInfoSupplementComponent {
    void inject(MerchInfoSupplementActivity activity);
}
