/*
 * Dagger component that wires a WpToPointsActivity from WpToPointsModule's bindings and those
 * AppComponent exposes. Each @ActivityScope binding has a single instance per component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.WpToPointsModule;
import com.melridor.worthplatform.mvp.ui.activity.WpToPointsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects WpToPointsActivity.
 */
@ActivityScope
@Component(modules = WpToPointsModule.class, dependencies = AppComponent.class)
public interface WpToPointsComponent {
    void inject(WpToPointsActivity activity);
}
