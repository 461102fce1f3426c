/*
 * Combines MyBankModule with the AppComponent dependency into a Dagger graph for MyBankActivity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyBankModule;
import com.melridor.worthplatform.mvp.ui.activity.MyBankActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyBankActivity.
 */
@ActivityScope
@Component(modules = MyBankModule.class, dependencies = AppComponent.class)
public interface MyBankComponent {
    void inject(MyBankActivity activity);
}
