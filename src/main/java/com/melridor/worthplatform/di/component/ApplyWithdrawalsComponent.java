/*
 * Dagger contract that joins ApplyWithdrawalsModule bindings with those AppComponent exposes;
 * scoped bindings are kept once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ApplyWithdrawalsModule;
import com.melridor.worthplatform.mvp.ui.activity.ApplyWithdrawalsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ApplyWithdrawalsActivity.
 */
@ActivityScope
@Component(modules = ApplyWithdrawalsModule.class, dependencies = AppComponent.class)
public interface ApplyWithdrawalsComponent {
    /**
     * Writes the injected members into the activity; anything the activity reads from them must
     * come after this call.
     */
    void inject(ApplyWithdrawalsActivity activity);
}
