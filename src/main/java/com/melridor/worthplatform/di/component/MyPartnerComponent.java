/*
 * Builds MyPartnerActivity's dependencies from MyPartnerModule together with the bindings
 * AppComponent exposes.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyPartnerModule;
import com.melridor.worthplatform.mvp.ui.activity.MyPartnerActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyPartnerActivity.
 */
@ActivityScope
@Component(modules = MyPartnerModule.class, dependencies = AppComponent.class)
public interface MyPartnerComponent {
    /**
     * Performs field injection; the builder must receive an AppComponent before build().
     */
    void inject(MyPartnerActivity activity);
}
