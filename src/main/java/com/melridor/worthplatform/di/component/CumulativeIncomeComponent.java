/*
 * Injects CumulativeIncomeActivity from AppComponent and CumulativeIncomeModule, the latter
 * imported from the mvp.model package. It runs within activity scope.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModule;
import com.melridor.worthplatform.mvp.ui.activity.CumulativeIncomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CumulativeIncomeModule.class, dependencies = AppComponent.class)
public interface CumulativeIncomeComponent {
    void inject(CumulativeIncomeActivity activity);
}
