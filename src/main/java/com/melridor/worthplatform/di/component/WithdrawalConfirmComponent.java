/*
 * Dagger builds this by joining WithdrawalConfirmModule with AppComponent's exposed types; each
 * built component keeps its own scoped objects.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.WithdrawalConfirmModule;
import com.melridor.worthplatform.mvp.ui.activity.WithdrawalConfirmActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects WithdrawalConfirmActivity.
 */
@ActivityScope
@Component(modules = WithdrawalConfirmModule.class, dependencies = AppComponent.class)
public interface WithdrawalConfirmComponent {
    void inject(WithdrawalConfirmActivity activity);
}
