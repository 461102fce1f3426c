/*
 * Combines MachineScanCodeModule with AppComponent so Dagger can supply MachineScanCodeActivity's
 * dependencies.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MachineScanCodeModule;
import com.melridor.worthplatform.mvp.ui.activity.MachineScanCodeActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MachineScanCodeActivity.
 */
@ActivityScope
@Component(modules = MachineScanCodeModule.class, dependencies = AppComponent.class)
public interface MachineScanCodeComponent {
    void inject(MachineScanCodeActivity activity);
}
