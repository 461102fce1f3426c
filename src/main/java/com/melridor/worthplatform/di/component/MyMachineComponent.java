/*
 * Dagger component serving MyMachineActivity, using MyMachineModule with AppComponent as the
 * parent dependency.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyMachineModule;
import com.melridor.worthplatform.mvp.ui.activity.MyMachineActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyMachineActivity.
 */
@ActivityScope
@Component(modules = MyMachineModule.class, dependencies = AppComponent.class)
public interface MyMachineComponent {
    void inject(MyMachineActivity activity);
}
