/*
 * Dagger generates the implementation from WecharAccessModule and what AppComponent exposes,
 * caching ActivityScope bindings per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.WecharAccessModule;
import com.melridor.worthplatform.mvp.ui.activity.WecharAccessActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects WecharAccessActivity.
 */
@ActivityScope
@Component(modules = WecharAccessModule.class, dependencies = AppComponent.class)
public interface WecharAccessComponent {
    void inject(WecharAccessActivity activity);
}
