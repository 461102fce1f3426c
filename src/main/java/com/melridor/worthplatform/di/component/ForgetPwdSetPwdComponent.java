/*
 * Dagger graph for ForgetPwdSetPwdActivity, resolving types from ForgetPwdSetPwdModule first and
 * falling back to AppComponent's provision methods.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ForgetPwdSetPwdModule;
import com.melridor.worthplatform.mvp.ui.activity.ForgetPwdSetPwdActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ForgetPwdSetPwdActivity.
 */
@ActivityScope
@Component(modules = ForgetPwdSetPwdModule.class, dependencies = AppComponent.class)
public interface ForgetPwdSetPwdComponent {
    void inject(ForgetPwdSetPwdActivity activity);
}
