/*
 * Provides InvoiceResultsActivity's dependencies from InvoiceResultsModule together with the
 * bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.InvoiceResultsModule;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceResultsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects InvoiceResultsActivity.
 */
@ActivityScope
@Component(modules = InvoiceResultsModule.class, dependencies = AppComponent.class)
public interface InvoiceResultsComponent {
    void inject(InvoiceResultsActivity activity);
}
