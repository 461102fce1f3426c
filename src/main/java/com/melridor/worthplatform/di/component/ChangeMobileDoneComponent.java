/*
 * Activity-scoped Dagger component whose inject call fills ChangeMobileDoneActivity's injectable
 * members from ChangeMobileDoneModule bindings and AppComponent-provided app-wide objects.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeMobileDoneModule;
import com.melridor.worthplatform.mvp.ui.activity.ChangeMobileDoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeMobileDoneModule.class, dependencies = AppComponent.class)
public interface ChangeMobileDoneComponent {
    void inject(ChangeMobileDoneActivity activity);
}
