/*
 * Sets the injectable fields of ChangeMobileActivity, resolving them from ChangeMobileModule first
 * and from AppComponent's exposed objects, within activity scope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeMobileModule;
import com.melridor.worthplatform.mvp.ui.activity.ChangeMobileActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeMobileModule.class, dependencies = AppComponent.class)
public interface ChangeMobileComponent {
    void inject(ChangeMobileActivity activity);
}
