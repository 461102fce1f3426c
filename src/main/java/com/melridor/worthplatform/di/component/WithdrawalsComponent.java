/*
 * Dagger generates the implementation from WithdrawalsModule plus the AppComponent dependency,
 * caching scoped bindings once per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.WithdrawalsModule;
import com.melridor.worthplatform.mvp.ui.activity.WithdrawalsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects WithdrawalsActivity.
 */
@ActivityScope
@Component(modules = WithdrawalsModule.class, dependencies = AppComponent.class)
public interface WithdrawalsComponent {
    void inject(WithdrawalsActivity activity);
}
