/*
 * Builds NotificationListActivity's dependencies from NotificationListModule together with the
 * bindings exposed by AppComponent.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.NotificationListModule;
import com.melridor.worthplatform.mvp.ui.activity.NotificationListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects NotificationListActivity.
 */
@ActivityScope
@Component(modules = NotificationListModule.class, dependencies = AppComponent.class)
public interface NotificationListComponent {
    void inject(NotificationListActivity activity);
}
