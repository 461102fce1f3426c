/*
 * Dagger builds GiftBagActivity's dependencies from GiftBagModule plus the bindings AppComponent
 * exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.GiftBagModule;
import com.melridor.worthplatform.mvp.ui.activity.GiftBagActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects GiftBagActivity.
 */
@ActivityScope
@Component(modules = GiftBagModule.class, dependencies = AppComponent.class)
public interface GiftBagComponent {
    void inject(GiftBagActivity activity);
}
