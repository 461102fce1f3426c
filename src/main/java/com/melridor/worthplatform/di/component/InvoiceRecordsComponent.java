/*
 * Dagger component for InvoiceRecordsActivity, supplied by InvoiceRecordsModule and the bindings
 * exposed by AppComponent.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.InvoiceRecordsModule;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceRecordsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects InvoiceRecordsActivity.
 */
@ActivityScope
@Component(modules = InvoiceRecordsModule.class, dependencies = AppComponent.class)
public interface InvoiceRecordsComponent {
    void inject(InvoiceRecordsActivity activity);
}
