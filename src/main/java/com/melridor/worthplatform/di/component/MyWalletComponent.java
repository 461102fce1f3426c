/*
 * Dagger graph for MyWalletActivity, whose module is imported from the mvp.model package and
 * combined with AppComponent's bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.model.MyWalletModule;
import com.melridor.worthplatform.mvp.ui.activity.MyWalletActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyWalletActivity.
 */
@ActivityScope
@Component(modules = MyWalletModule.class, dependencies = AppComponent.class)
public interface MyWalletComponent {
    void inject(MyWalletActivity activity);
}
