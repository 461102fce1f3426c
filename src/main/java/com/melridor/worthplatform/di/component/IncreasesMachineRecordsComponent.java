/*
 * Dagger graph for IncreasesMachineRecordsActivity, built from IncreasesMachineRecordsModule and
 * the bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.IncreasesMachineRecordsModule;
import com.melridor.worthplatform.mvp.ui.activity.IncreasesMachineRecordsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects IncreasesMachineRecordsActivity.
 */
@ActivityScope
@Component(modules = IncreasesMachineRecordsModule.class, dependencies = AppComponent.class)
public interface IncreasesMachineRecordsComponent {
    void inject(IncreasesMachineRecordsActivity activity);
}
