/*
 * Activity-scoped Dagger component that injects DataFragment with bindings from DataModule and
 * objects exposed by AppComponent.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.DataModule;
import com.melridor.worthplatform.mvp.ui.fragment.DataFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DataModule.class, dependencies = AppComponent.class)
public interface DataComponent {
    void inject(DataFragment fragment);
}
