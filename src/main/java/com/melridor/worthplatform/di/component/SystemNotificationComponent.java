/*
 * The fragment target uses ActivityScope; Dagger merges SystemNotificationModule bindings with the
 * types AppComponent makes available.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.SystemNotificationModule;
import com.melridor.worthplatform.mvp.ui.fragment.SystemNotificationFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects SystemNotificationFragment.
 */
@ActivityScope
@Component(modules = SystemNotificationModule.class, dependencies = AppComponent.class)
public interface SystemNotificationComponent {
    void inject(SystemNotificationFragment fragment);
}
