/*
 * Dagger compiles this from PartnerDataModule and the types AppComponent exposes, keeping scoped
 * objects once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PartnerDataModule;
import com.melridor.worthplatform.mvp.ui.activity.PartnerDataActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PartnerDataActivity.
 */
@ActivityScope
@Component(modules = PartnerDataModule.class, dependencies = AppComponent.class)
public interface PartnerDataComponent {
    void inject(PartnerDataActivity activity);
}
