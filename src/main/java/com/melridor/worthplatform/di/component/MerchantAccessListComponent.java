/*
 * Builds MerchantAccessListActivity's dependencies from MerchantAccessListModule together with
 * AppComponent's provision methods.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MerchantAccessListModule;
import com.melridor.worthplatform.mvp.ui.activity.MerchantAccessListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MerchantAccessListActivity.
 */
@ActivityScope
@Component(modules = MerchantAccessListModule.class, dependencies = AppComponent.class)
public interface MerchantAccessListComponent {
    /**
     * Performs field injection on the activity; its injected members stay unset until this call.
     */
    void inject(MerchantAccessListActivity activity);
}
