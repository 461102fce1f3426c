/*
 * Activity-scoped component that injects ClientMaintainActivity. Its dependencies come from
 * ClientMaintainModule, and app-wide objects are reached through the AppComponent dependency.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ClientMaintainModule;
import com.melridor.worthplatform.mvp.ui.activity.ClientMaintainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClientMaintainModule.class, dependencies = AppComponent.class)
public interface ClientMaintainComponent {
    void inject(ClientMaintainActivity activity);
}
