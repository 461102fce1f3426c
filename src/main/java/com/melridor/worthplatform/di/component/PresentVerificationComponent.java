/*
 * Dagger generates the implementation, merging PresentVerificationModule with the types
 * AppComponent exposes and caching scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PresentVerificationModule;
import com.melridor.worthplatform.mvp.ui.activity.PresentVerificationActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PresentVerificationActivity.
 */
@ActivityScope
@Component(modules = PresentVerificationModule.class, dependencies = AppComponent.class)
public interface PresentVerificationComponent {
    void inject(PresentVerificationActivity activity);
}
