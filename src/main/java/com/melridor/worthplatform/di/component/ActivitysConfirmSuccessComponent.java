/*
 * Dagger builds this component from ActivitysConfirmSuccessModule plus what AppComponent exposes,
 * and one instance lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ActivitysConfirmSuccessModule;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysConfirmSuccessAct;

import dagger.Component;

/**
 * Activity-scoped component that injects ActivitysConfirmSuccessAct.
 */
@ActivityScope
@Component(modules = ActivitysConfirmSuccessModule.class, dependencies = AppComponent.class)
public interface ActivitysConfirmSuccessComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(ActivitysConfirmSuccessAct activity);
}
