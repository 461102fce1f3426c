/*
 * Dagger builds this at compile time from OnlinePurSendPosModule plus the types AppComponent
 * exposes, and caches ActivityScope bindings per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OnlinePurSendPosModule;
import com.melridor.worthplatform.mvp.ui.activity.OnlinePurSendPosActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects OnlinePurSendPosActivity.
 */
@ActivityScope
@Component(modules = OnlinePurSendPosModule.class, dependencies = AppComponent.class)
public interface OnlinePurSendPosComponent {
    void inject(OnlinePurSendPosActivity activity);
}
