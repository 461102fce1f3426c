/*
 * The fragment target uses ActivityScope; Dagger combines PublicityMaterialModule bindings with
 * the types AppComponent makes available.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PublicityMaterialModule;
import com.melridor.worthplatform.mvp.ui.fragment.PublicityMaterialFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects PublicityMaterialFragment.
 */
@ActivityScope
@Component(modules = PublicityMaterialModule.class, dependencies = AppComponent.class)
public interface PublicityMaterialComponent {
    void inject(PublicityMaterialFragment fragment);
}
