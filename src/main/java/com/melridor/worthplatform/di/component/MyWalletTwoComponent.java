/*
 * Combines MyWalletTwoModule with AppComponent so Dagger can supply MyWalletTwoActivity's
 * dependencies.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyWalletTwoModule;
import com.melridor.worthplatform.mvp.ui.activity.MyWalletTwoActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyWalletTwoActivity.
 */
@ActivityScope
@Component(modules = MyWalletTwoModule.class, dependencies = AppComponent.class)
public interface MyWalletTwoComponent {
    void inject(MyWalletTwoActivity activity);
}
