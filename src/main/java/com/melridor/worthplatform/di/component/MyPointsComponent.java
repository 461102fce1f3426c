/*
 * Provides MyPointsActivity's dependencies via MyPointsModule plus AppComponent's provision
 * methods.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyPointsModule;
import com.melridor.worthplatform.mvp.ui.activity.MyPointsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyPointsActivity.
 */
@ActivityScope
@Component(modules = MyPointsModule.class, dependencies = AppComponent.class)
public interface MyPointsComponent {
    void inject(MyPointsActivity activity);
}
