/*
 * Dagger resolves InvoiceAssistantActivity's dependencies through InvoiceAssistantModule, falling
 * back on bindings AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.InvoiceAssistantModule;
import com.melridor.worthplatform.mvp.ui.activity.InvoiceAssistantActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects InvoiceAssistantActivity.
 */
@ActivityScope
@Component(modules = InvoiceAssistantModule.class, dependencies = AppComponent.class)
public interface InvoiceAssistantComponent {
    void inject(InvoiceAssistantActivity activity);
}
