/*
 * Combines InventoryRecordModule with AppComponent so Dagger can satisfy the dependencies of the
 * InventoryRecordAct activity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.InventoryRecordModule;
import com.melridor.worthplatform.mvp.ui.activity.InventoryRecordAct;

import dagger.Component;

/**
 * Activity-scoped component that injects InventoryRecordAct.
 */
@ActivityScope
@Component(modules = InventoryRecordModule.class, dependencies = AppComponent.class)
public interface InventoryRecordComponent {
    void inject(InventoryRecordAct activity);
}
