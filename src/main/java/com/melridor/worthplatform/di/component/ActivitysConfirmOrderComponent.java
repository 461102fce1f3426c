/*
 * Dagger builds this component from ActivitysConfirmOrderModule plus what AppComponent exposes,
 * and one instance lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ActivitysConfirmOrderModule;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysConfirmOrderAct;

import dagger.Component;

/**
 * Activity-scoped component that injects ActivitysConfirmOrderAct.
 */
@ActivityScope
@Component(modules = ActivitysConfirmOrderModule.class, dependencies = AppComponent.class)
public interface ActivitysConfirmOrderComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(ActivitysConfirmOrderAct activity);
}
