/*
 * Dagger compiles this from SystemMessageDetailModule and the AppComponent dependency, keeping
 * ActivityScope objects once per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.SystemMessageDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.SystemMessageDetailActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects SystemMessageDetailActivity.
 */
@ActivityScope
@Component(modules = SystemMessageDetailModule.class, dependencies = AppComponent.class)
public interface SystemMessageDetailComponent {
    void inject(SystemMessageDetailActivity activity);
}
