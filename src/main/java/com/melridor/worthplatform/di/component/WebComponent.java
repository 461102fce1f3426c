/*
 * Dagger compiles this from WebModule plus the types AppComponent exposes, keeping scoped objects
 * once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.WebModule;
import com.melridor.worthplatform.mvp.ui.activity.WebActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects WebActivity.
 */
@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);
}
