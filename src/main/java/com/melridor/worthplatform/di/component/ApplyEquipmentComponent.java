/*
 * Dagger contract: the generated implementation takes ApplyEquipmentModule plus AppComponent, and
 * its ActivityScope bindings are cached per built component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ApplyEquipmentModule;
import com.melridor.worthplatform.mvp.ui.activity.ApplyEquipmentActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ApplyEquipmentActivity.
 */
@ActivityScope
@Component(modules = ApplyEquipmentModule.class, dependencies = AppComponent.class)
public interface ApplyEquipmentComponent {
    /**
     * Assigns the activity's injected members, so it must run before the activity reads any of
     * them.
     */
    void inject(ApplyEquipmentActivity activity);
}
