/*
 * A fragment-level Dagger graph combining MachineActiveListModule with bindings exposed by
 * AppComponent.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MachineActiveListModule;
import com.melridor.worthplatform.mvp.ui.fragment.MachineActiveListFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects MachineActiveListFragment.
 */
@ActivityScope
@Component(modules = MachineActiveListModule.class, dependencies = AppComponent.class)
public interface MachineActiveListComponent {
    void inject(MachineActiveListFragment fragment);
}
