/*
 * Dagger contract for a fragment: its implementation needs ApplyEquipmentPageModule and
 * AppComponent, and ActivityScope bindings live as long as this component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ApplyEquipmentPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.ApplyEquipmentPageFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects ApplyEquipmentPageFragment.
 */
@ActivityScope
@Component(modules = ApplyEquipmentPageModule.class, dependencies = AppComponent.class)
public interface ApplyEquipmentPageComponent {
    /**
     * Fills the fragment's injected members; call it before the fragment uses any of them.
     */
    void inject(ApplyEquipmentPageFragment fragment);
}
