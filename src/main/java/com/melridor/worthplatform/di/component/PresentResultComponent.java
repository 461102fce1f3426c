/*
 * Dagger compiles this from PresentResultModule plus AppComponent's exposed types, keeping scoped
 * objects once per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PresentResultModule;
import com.melridor.worthplatform.mvp.ui.activity.PresentResultActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PresentResultActivity.
 */
@ActivityScope
@Component(modules = PresentResultModule.class, dependencies = AppComponent.class)
public interface PresentResultComponent {
    void inject(PresentResultActivity activity);
}
