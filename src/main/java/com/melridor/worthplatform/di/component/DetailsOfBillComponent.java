/*
 * Activity-scoped component that fills DetailsOfBillActivity's injectable fields using
 * DetailsOfBillModule together with AppComponent's exposed objects.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.DetailsOfBillModule;
import com.melridor.worthplatform.mvp.ui.activity.DetailsOfBillActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DetailsOfBillModule.class, dependencies = AppComponent.class)
public interface DetailsOfBillComponent {
    void inject(DetailsOfBillActivity activity);
}
