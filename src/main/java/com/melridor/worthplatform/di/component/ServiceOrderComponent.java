/*
 * Dagger generates the implementation by merging ServiceOrderModule with AppComponent's exposed
 * types; scoped bindings live once per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ServiceOrderModule;
import com.melridor.worthplatform.mvp.ui.activity.ServiceOrderActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ServiceOrderActivity.
 */
@ActivityScope
@Component(modules = ServiceOrderModule.class, dependencies = AppComponent.class)
public interface ServiceOrderComponent {
    void inject(ServiceOrderActivity activity);
}
