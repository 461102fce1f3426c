/*
 * Injects DataInfoPageFragment by combining DataInfoPageModule bindings with AppComponent's
 * app-wide objects under ActivityScope for this component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.DataInfoPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.DataInfoPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DataInfoPageModule.class, dependencies = AppComponent.class)
public interface DataInfoPageComponent {
    void inject(DataInfoPageFragment fragment);
}
