/*
 * Dagger contract that takes ChangeBankModule plus AppComponent; ActivityScope bindings are cached
 * per built component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeBankModule;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBankActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ChangeBankActivity.
 */
@ActivityScope
@Component(modules = ChangeBankModule.class, dependencies = AppComponent.class)
public interface ChangeBankComponent {
    /**
     * Fills the activity's injected fields; they stay unset until this call has run.
     */
    void inject(ChangeBankActivity activity);
}
