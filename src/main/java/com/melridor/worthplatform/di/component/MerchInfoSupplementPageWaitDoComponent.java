/*
 * A fragment-level Dagger graph whose module and target both come from the supplementmerchinfo
 * package area, backed by AppComponent's exposed bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MerchInfoSupplementPageWaitDoModule;
import com.melridor.worthplatform.mvp.ui.fragment.supplementmerchinfo.MerchInfoSupplementPageWaitDoFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects MerchInfoSupplementPageWaitDoFragment.
 */
@ActivityScope
@Component(modules = MerchInfoSupplementPageWaitDoModule.class, dependencies = AppComponent.class)
public interface MerchInfoSupplementPageWaitDoComponent {
    void inject(MerchInfoSupplementPageWaitDoFragment fragment);
}
