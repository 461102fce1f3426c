/*
 * Dagger contract that combines BindBankcardAct2Module with AppComponent; ActivityScope bindings
 * are cached for the life of one component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.BindBankcardAct2Module;
import com.melridor.worthplatform.mvp.ui.activity.BindBankcardAct2Activity;

import dagger.Component;

/**
 * Activity-scoped component that injects BindBankcardAct2Activity.
 */
@ActivityScope
@Component(modules = BindBankcardAct2Module.class, dependencies = AppComponent.class)
public interface BindBankcardAct2Component {
    /**
     * Injects the activity's members; call it during setup, before any of them is used.
     */
    void inject(BindBankcardAct2Activity activity);
}
