/*
 * Dagger contract whose generated builder needs AuditDetailsModule and AppComponent; scoped values
 * stay tied to one built component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.AuditDetailsModule;
import com.melridor.worthplatform.mvp.ui.activity.AuditDetailsActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects AuditDetailsActivity.
 */
@ActivityScope
@Component(modules = AuditDetailsModule.class, dependencies = AppComponent.class)
public interface AuditDetailsComponent {
    /**
     * Performs member injection on the activity; its injected fields stay unset until this runs.
     */
    void inject(AuditDetailsActivity activity);
}
