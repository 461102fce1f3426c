/*
 * Builds ClientDataActivity's dependencies from ClientDataModule and AppComponent, and scoped
 * objects live only as long as each component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ClientDataModule;
import com.melridor.worthplatform.mvp.ui.activity.ClientDataActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClientDataModule.class, dependencies = AppComponent.class)
public interface ClientDataComponent {
    void inject(ClientDataActivity activity);
}
