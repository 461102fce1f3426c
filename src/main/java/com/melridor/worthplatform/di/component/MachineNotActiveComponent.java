/*
 * Supplies MachineNotActiveFragment through Dagger, drawing on MachineNotActiveModule and
 * AppComponent's provision methods.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MachineNotActiveModule;
import com.melridor.worthplatform.mvp.ui.fragment.MachineNotActiveFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects MachineNotActiveFragment.
 */
@ActivityScope
@Component(modules = MachineNotActiveModule.class, dependencies = AppComponent.class)
public interface MachineNotActiveComponent {
    void inject(MachineNotActiveFragment fragment);
}
