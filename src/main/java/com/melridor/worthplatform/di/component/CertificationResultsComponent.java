/*
 * Dagger contract whose implementation takes CertificationResultsModule and AppComponent and
 * caches scoped bindings per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.CertificationResultsModule;
import com.melridor.worthplatform.mvp.ui.activity.CertificationResultsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects CertificationResultsActivity.
 */
@ActivityScope
@Component(modules = CertificationResultsModule.class, dependencies = AppComponent.class)
public interface CertificationResultsComponent {
    /**
     * Writes the activity's injected members; until this call has run, those members are unset and
     * cannot be read.
     */
    void inject(CertificationResultsActivity activity);
}
