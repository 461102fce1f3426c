/*
 * Combines MyClientListModule and AppComponent so Dagger can build MyClientListActivity's
 * dependencies.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyClientListModule;
import com.melridor.worthplatform.mvp.ui.activity.MyClientListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyClientListActivity.
 */
@ActivityScope
@Component(modules = MyClientListModule.class, dependencies = AppComponent.class)
public interface MyClientListComponent {
    void inject(MyClientListActivity activity);
}
