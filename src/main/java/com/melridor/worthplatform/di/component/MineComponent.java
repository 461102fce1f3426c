/*
 * Gives MineFragment a Dagger graph built from MineModule plus AppComponent's exposed bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MineModule;
import com.melridor.worthplatform.mvp.ui.fragment.MineFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects MineFragment.
 */
@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
