/*
 * Couples InvoiceDetailsModule with the AppComponent dependency to serve InvoiceDetailsActivity
 * through Dagger.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.InvoiceDetailsModule;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceDetailsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects InvoiceDetailsActivity.
 */
@ActivityScope
@Component(modules = InvoiceDetailsModule.class, dependencies = AppComponent.class)
public interface InvoiceDetailsComponent {
    void inject(InvoiceDetailsActivity activity);
}
