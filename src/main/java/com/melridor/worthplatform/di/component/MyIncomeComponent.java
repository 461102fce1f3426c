/*
 * Provides MyIncomeActivity's dependencies from MyIncomeModule plus AppComponent's exposed
 * bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyIncomeModule;
import com.melridor.worthplatform.mvp.ui.activity.MyIncomeActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyIncomeActivity.
 */
@ActivityScope
@Component(modules = MyIncomeModule.class, dependencies = AppComponent.class)
public interface MyIncomeComponent {
    void inject(MyIncomeActivity activity);
}
