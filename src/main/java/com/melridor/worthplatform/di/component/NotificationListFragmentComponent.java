/*
 * Dagger generates this interface's implementation, merging NotificationListFragmentModule
 * bindings with the types AppComponent exposes; scoped bindings are cached once per built
 * component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.NotificationListFragmentModule;
import com.melridor.worthplatform.mvp.ui.fragment.NotificationListFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects NotificationListFragment.
 */
@ActivityScope
@Component(modules = NotificationListFragmentModule.class, dependencies = AppComponent.class)
public interface NotificationListFragmentComponent {
    void inject(NotificationListFragment fragment);
}
