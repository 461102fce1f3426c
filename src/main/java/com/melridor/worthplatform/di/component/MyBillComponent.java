/*
 * Builds MyBillActivity's dependencies from MyBillModule plus the bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyBillModule;
import com.melridor.worthplatform.mvp.ui.activity.MyBillActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyBillActivity.
 */
@ActivityScope
@Component(modules = MyBillModule.class, dependencies = AppComponent.class)
public interface MyBillComponent {
    void inject(MyBillActivity activity);
}
