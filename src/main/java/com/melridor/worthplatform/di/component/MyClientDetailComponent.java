/*
 * Resolves MyClientDetailActivity's dependencies through MyClientDetailModule together with the
 * bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyClientDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.MyClientDetailActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyClientDetailActivity.
 */
@ActivityScope
@Component(modules = MyClientDetailModule.class, dependencies = AppComponent.class)
public interface MyClientDetailComponent {
    void inject(MyClientDetailActivity activity);
}
