/*
 * Joins ForgetPwdSetPhoneModule bindings to those AppComponent provides, so Dagger can build the
 * activity's dependencies.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ForgetPwdSetPhoneModule;
import com.melridor.worthplatform.mvp.ui.activity.ForgetPwdSetPhoneActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ForgetPwdSetPhoneActivity.
 */
@ActivityScope
@Component(modules = ForgetPwdSetPhoneModule.class, dependencies = AppComponent.class)
public interface ForgetPwdSetPhoneComponent {
    void inject(ForgetPwdSetPhoneActivity activity);
}
