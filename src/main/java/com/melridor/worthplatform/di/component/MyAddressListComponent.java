/*
 * Provides MyAddressListActivity's dependencies via MyAddressListModule, with AppComponent as the
 * parent dependency.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyAddressListModule;
import com.melridor.worthplatform.mvp.ui.activity.MyAddressListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyAddressListActivity.
 */
@ActivityScope
@Component(modules = MyAddressListModule.class, dependencies = AppComponent.class)
public interface MyAddressListComponent {
    void inject(MyAddressListActivity activity);
}
