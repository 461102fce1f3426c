/*
 * Injects ClientMonthDataFragment from ClientMonthDataModule plus AppComponent. Scoped bindings
 * are shared only within a single instance of this ActivityScope component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ClientMonthDataModule;
import com.melridor.worthplatform.mvp.ui.fragment.ClientMonthDataFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClientMonthDataModule.class, dependencies = AppComponent.class)
public interface ClientMonthDataComponent {
    void inject(ClientMonthDataFragment fragment);
}
