/*
 * Dagger generates the implementation from SettingModule plus the types AppComponent exposes,
 * caching scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.SettingModule;
import com.melridor.worthplatform.mvp.ui.activity.SettingActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects SettingActivity.
 */
@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
