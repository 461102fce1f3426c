/*
 * Fills ClientDayDataFragment's injectable fields from ClientDayDataModule and AppComponent, with
 * ActivityScope tying scoped bindings to this component's lifetime.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ClientDayDataModule;
import com.melridor.worthplatform.mvp.ui.fragment.ClientDayDataFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClientDayDataModule.class, dependencies = AppComponent.class)
public interface ClientDayDataComponent {
    void inject(ClientDayDataFragment fragment);
}
