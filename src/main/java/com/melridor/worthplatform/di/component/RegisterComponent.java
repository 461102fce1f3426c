/*
 * Dagger compiles this from RegisterModule and the types AppComponent exposes, with scoped objects
 * shared per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.RegisterModule;
import com.melridor.worthplatform.mvp.ui.activity.RegisterActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects RegisterActivity.
 */
@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
