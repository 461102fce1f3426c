/*
 * Sets the fields of ClientQualityPageFragment from ClientQualityPageModule bindings and
 * AppComponent's exposed objects, all resolved inside one activity-scoped Dagger graph.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ClientQualityPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.ClientQualityPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClientQualityPageModule.class, dependencies = AppComponent.class)
public interface ClientQualityPageComponent {
    void inject(ClientQualityPageFragment fragment);
}
