/*
 * Dagger contract joining CertificationTypeModule with AppComponent; the generated builder
 * requires both, and scoped values stay per component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.CertificationTypeModule;
import com.melridor.worthplatform.mvp.ui.activity.CertificationTypeActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects CertificationTypeActivity.
 */
@ActivityScope
@Component(modules = CertificationTypeModule.class, dependencies = AppComponent.class)
public interface CertificationTypeComponent {
    /**
     * Injects the activity's members; call it during setup, before the activity relies on them.
     */
    void inject(CertificationTypeActivity activity);
}
