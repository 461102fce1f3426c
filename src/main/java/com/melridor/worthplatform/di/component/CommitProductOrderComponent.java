/*
 * Activity-scoped Dagger component that sets CommitProductOrderActivity's injectable fields from
 * CommitProductOrderModule bindings plus the app-wide objects AppComponent exposes to dependent
 * components.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.CommitProductOrderModule;
import com.melridor.worthplatform.mvp.ui.activity.CommitProductOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommitProductOrderModule.class, dependencies = AppComponent.class)
public interface CommitProductOrderComponent {
    void inject(CommitProductOrderActivity activity);
}
