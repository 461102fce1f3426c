/*
 * Dagger contract combining CancellationAccountModule with the dependencies AppComponent exposes;
 * ActivityScope bindings live with the built component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.CancellationAccountModule;
import com.melridor.worthplatform.mvp.ui.activity.CancellationAccountActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects CancellationAccountActivity.
 */
@ActivityScope
@Component(modules = CancellationAccountModule.class, dependencies = AppComponent.class)
public interface CancellationAccountComponent {
    /**
     * Completes member injection for the activity; any code that needs those members must run
     * after this.
     */
    void inject(CancellationAccountActivity activity);
}
