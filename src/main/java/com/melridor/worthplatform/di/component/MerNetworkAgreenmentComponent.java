/*
 * Dagger graph for MerNetworkAgreementActivity, built from MerNetworkAgreementModule and
 * AppComponent's provision methods.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MerNetworkAgreementModule;
import com.melridor.worthplatform.mvp.ui.activity.MerNetworkAgreementActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MerNetworkAgreementActivity.
 */
@ActivityScope
@Component(modules = MerNetworkAgreementModule.class, dependencies = AppComponent.class)
public interface MerNetworkAgreenmentComponent {
    void inject(MerNetworkAgreementActivity activity);
}
