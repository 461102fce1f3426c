/*
 * Dagger contract that draws on BootPageModule and AppComponent; the generated builder rejects a
 * build missing either.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.BootPageModule;
import com.melridor.worthplatform.mvp.ui.activity.BootPageActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects BootPageActivity.
 */
@ActivityScope
@Component(modules = BootPageModule.class, dependencies = AppComponent.class)
public interface BootPageComponent {
    /**
     * Assigns injected members to the activity; it must run before they are read.
     */
    void inject(BootPageActivity activity);
}
