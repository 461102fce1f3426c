/*
 * Dagger component that wires a WorthInterviewFragment from WorthInterviewModule's bindings plus
 * whatever AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.WorthInterviewModule;
import com.melridor.worthplatform.mvp.ui.fragment.WorthInterviewFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects WorthInterviewFragment.
 */
@ActivityScope
@Component(modules = WorthInterviewModule.class, dependencies = AppComponent.class)
public interface WorthInterviewComponent {
    void inject(WorthInterviewFragment fragment);
}
