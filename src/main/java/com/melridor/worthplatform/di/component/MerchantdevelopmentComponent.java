/*
 * Dagger component joining MerchantdevelopmentModule and AppComponent to supply
 * MerchantdevelopmentActivity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MerchantdevelopmentModule;
import com.melridor.worthplatform.mvp.ui.activity.MerchantdevelopmentActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MerchantdevelopmentActivity.
 */
@ActivityScope
@Component(modules = MerchantdevelopmentModule.class, dependencies = AppComponent.class)
public interface MerchantdevelopmentComponent {
    void inject(MerchantdevelopmentActivity activity);
}
