/*
 * Dagger generates the implementation from TransferMerchantModule plus what AppComponent exposes,
 * caching scoped bindings once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.TransferMerchantModule;
import com.melridor.worthplatform.mvp.ui.activity.TransferMerchantActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects TransferMerchantActivity.
 */
@ActivityScope
@Component(modules = TransferMerchantModule.class, dependencies = AppComponent.class)
public interface TransferMerchantComponent {
    void inject(TransferMerchantActivity activity);
}
