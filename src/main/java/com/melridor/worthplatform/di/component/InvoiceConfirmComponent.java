/*
 * Builds the dependency graph for InvoiceConfirmActivity from InvoiceConfirmModule plus
 * AppComponent's provision methods.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.InvoiceConfirmModule;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceConfirmActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects InvoiceConfirmActivity.
 */
@ActivityScope
@Component(modules = InvoiceConfirmModule.class, dependencies = AppComponent.class)
public interface InvoiceConfirmComponent {
    /**
     * Performs field injection; read the activity's injected members only after this call.
     */
    void inject(InvoiceConfirmActivity activity);
}
