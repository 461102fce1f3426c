/*
 * Dagger contract pairing ApplyInvoiceModule with AppComponent; the builder of the generated class
 * requires both before it builds.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ApplyInvoiceModule;
import com.melridor.worthplatform.mvp.ui.activity.ApplyInvoiceActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ApplyInvoiceActivity.
 */
@ActivityScope
@Component(modules = ApplyInvoiceModule.class, dependencies = AppComponent.class)
public interface ApplyInvoiceComponent {
    /**
     * Populates the injected members of the given activity; they are unset until this call has
     * run.
     */
    void inject(ApplyInvoiceActivity activity);
}
