/*
 * Dagger generates the implementation, joining RegisterSettingPwdModule with the AppComponent
 * dependency and caching scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.RegisterSettingPwdModule;
import com.melridor.worthplatform.mvp.ui.activity.RegisterSettingPwdActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects RegisterSettingPwdActivity.
 */
@ActivityScope
@Component(modules = RegisterSettingPwdModule.class, dependencies = AppComponent.class)
public interface RegisterSettingPwdComponent {
    void inject(RegisterSettingPwdActivity activity);
}
