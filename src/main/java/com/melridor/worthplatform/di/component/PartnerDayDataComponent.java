/*
 * Although it targets a fragment, the scope is ActivityScope; Dagger combines PartnerDayDataModule
 * with what AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PartnerDayDataModule;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerDayDataFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects PartnerDayDataFragment.
 */
@ActivityScope
@Component(modules = PartnerDayDataModule.class, dependencies = AppComponent.class)
public interface PartnerDayDataComponent {
    void inject(PartnerDayDataFragment fragment);
}
