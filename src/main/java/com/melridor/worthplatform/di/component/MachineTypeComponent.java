/*
 * Dagger component serving MachineTypeActivity from MachineTypeModule and AppComponent's exposed
 * bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MachineTypeModule;
import com.melridor.worthplatform.mvp.ui.activity.MachineTypeActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MachineTypeActivity.
 */
@ActivityScope
@Component(modules = MachineTypeModule.class, dependencies = AppComponent.class)
public interface MachineTypeComponent {
    void inject(MachineTypeActivity activity);
}
