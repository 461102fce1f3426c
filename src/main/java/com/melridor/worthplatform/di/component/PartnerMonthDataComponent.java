/*
 * The fragment target uses ActivityScope; Dagger joins PartnerMonthDataModule bindings with the
 * types AppComponent makes available.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PartnerMonthDataModule;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerMonthDataFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects PartnerMonthDataFragment.
 */
@ActivityScope
@Component(modules = PartnerMonthDataModule.class, dependencies = AppComponent.class)
public interface PartnerMonthDataComponent {
    void inject(PartnerMonthDataFragment fragment);
}
