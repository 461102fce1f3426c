/*
 * Dagger builds this by joining PersonalInfoModule with what AppComponent exposes; scoped bindings
 * live once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PersonalInfoModule;
import com.melridor.worthplatform.mvp.ui.activity.PersonalInfoActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PersonalInfoActivity.
 */
@ActivityScope
@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity activity);
}
