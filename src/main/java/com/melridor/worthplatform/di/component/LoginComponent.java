/*
 * Builds LoginActivity's dependencies from LoginModule plus the bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.LoginModule;
import com.melridor.worthplatform.mvp.ui.activity.LoginActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects LoginActivity.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Performs field injection on the login activity from this component's graph.
     */
    void inject(LoginActivity activity);
}
