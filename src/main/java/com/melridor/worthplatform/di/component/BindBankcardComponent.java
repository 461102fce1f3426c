/*
 * Dagger contract binding BindBankcardMoule together with AppComponent; scoped values are cached
 * once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.BindBankcardMoule;
import com.melridor.worthplatform.mvp.ui.activity.BindBankcardAct;

import dagger.Component;

/**
 * Activity-scoped component that injects BindBankcardAct.
 */
@ActivityScope
@Component(modules = BindBankcardMoule.class, dependencies = AppComponent.class)
public interface BindBankcardComponent {
    /**
     * Fills the injected members of BindBankcardAct; until this runs, those fields are unset.
     */
    void inject(BindBankcardAct activity);
}
