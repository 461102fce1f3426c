/*
 * Dagger builds this component from AddAddressModule plus what AppComponent exposes, and one
 * instance lives at ActivityScope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.AddAddressModule;
import com.melridor.worthplatform.mvp.ui.activity.AddAddressActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects AddAddressActivity.
 */
@ActivityScope
@Component(modules = AddAddressModule.class, dependencies = AppComponent.class)
public interface AddAddressComponent {
    /**
     * Call this before the activity reads any injected field.
     */
    void inject(AddAddressActivity activity);
}
