/*
 * Fills CreateMerchantActivity's injectable fields from CreateMerchantModule and the AppComponent
 * dependency. Scoped bindings are reused only within one component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.CreateMerchantModule;
import com.melridor.worthplatform.mvp.ui.activity.CreateMerchantActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CreateMerchantModule.class, dependencies = AppComponent.class)
public interface CreateMerchantComponent {
    void inject(CreateMerchantActivity activity);
}
