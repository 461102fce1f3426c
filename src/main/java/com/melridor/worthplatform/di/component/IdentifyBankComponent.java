/*
 * Dagger component joining IdentifyBankModule and AppComponent's provision methods to serve
 * IdentifyBankActivity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.IdentifyBankModule;
import com.melridor.worthplatform.mvp.ui.activity.IdentifyBankActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects IdentifyBankActivity.
 */
@ActivityScope
@Component(modules = IdentifyBankModule.class, dependencies = AppComponent.class)
public interface IdentifyBankComponent {
    void inject(IdentifyBankActivity activity);
}
