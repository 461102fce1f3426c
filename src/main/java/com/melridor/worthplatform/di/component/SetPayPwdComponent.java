/*
 * Dagger compiles this from SetPayPwdModule and the AppComponent dependency, keeping scoped
 * objects once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.SetPayPwdModule;
import com.melridor.worthplatform.mvp.ui.activity.SetPayPwdActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects SetPayPwdActivity.
 */
@ActivityScope
@Component(modules = SetPayPwdModule.class, dependencies = AppComponent.class)
public interface SetPayPwdComponent {
    void inject(SetPayPwdActivity activity);
}
