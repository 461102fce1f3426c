/*
 * Dagger graph for MachineOperationDetailActivity, made from MachineOperationDetailModule and the
 * bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MachineOperationDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.MachineOperationDetailActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MachineOperationDetailActivity.
 */
@ActivityScope
@Component(modules = MachineOperationDetailModule.class, dependencies = AppComponent.class)
public interface MachineOperationDetailComponent {
    void inject(MachineOperationDetailActivity activity);
}
