/*
 * Dagger builds this component from ActivitysGiftPackageDetailsModule plus what AppComponent
 * exposes, and one instance lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ActivitysGiftPackageDetailsModule;
import com.melridor.worthplatform.mvp.ui.activity.ActivitysGiftPackageDetailsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ActivitysGiftPackageDetailsActivity.
 */
@ActivityScope
@Component(modules = ActivitysGiftPackageDetailsModule.class, dependencies = AppComponent.class)
public interface ActivitysGiftPackageDetailsComponent {
    /**
     * The injecting method is named inect, and callers must use that name before reading any
     * injected field.
     */
    void inect(ActivitysGiftPackageDetailsActivity activity);
}
