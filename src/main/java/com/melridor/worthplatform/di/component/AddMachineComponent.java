/*
 * Dagger builds this component from AddMachineModule plus what AppComponent exposes, and one
 * instance lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.AddMachineModule;
import com.melridor.worthplatform.mvp.ui.activity.AddMachineActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects AddMachineActivity.
 */
@ActivityScope
@Component(modules = AddMachineModule.class, dependencies = AppComponent.class)
public interface AddMachineComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(AddMachineActivity activity);
}
