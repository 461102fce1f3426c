/*
 * Joins MainModule with the AppComponent dependency into the Dagger graph for MainActivity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MainModule;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MainActivity.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
