/*
 * Dagger builds this component from AboutUsModule plus what AppComponent exposes, and one instance
 * lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.AboutUsModule;
import com.melridor.worthplatform.mvp.ui.activity.AboutUsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects AboutUsActivity.
 */
@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(AboutUsActivity activity);
}
