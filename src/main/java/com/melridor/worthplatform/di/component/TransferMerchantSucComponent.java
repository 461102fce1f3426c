/*
 * Dagger builds this from TransferMerchantSucModule and AppComponent's exposed types; scoped
 * objects are shared within one built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.TransferMerchantSucModule;
import com.melridor.worthplatform.mvp.ui.activity.TransferMerchantSucActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects TransferMerchantSucActivity.
 */
@ActivityScope
@Component(modules = TransferMerchantSucModule.class, dependencies = AppComponent.class)
public interface TransferMerchantSucComponent {
    void inject(TransferMerchantSucActivity activity);
}
