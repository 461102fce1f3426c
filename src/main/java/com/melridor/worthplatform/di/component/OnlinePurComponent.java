/*
 * Dagger generates the implementation, drawing on OnlinePurModule and on the types AppComponent
 * exposes; scoped objects live once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.OnlinePurModule;
import com.melridor.worthplatform.mvp.ui.fragment.OnlinePurFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects OnlinePurFragment.
 */
@ActivityScope
@Component(modules = OnlinePurModule.class, dependencies = AppComponent.class)
public interface OnlinePurComponent {
    void inject(OnlinePurFragment fragment);
}
