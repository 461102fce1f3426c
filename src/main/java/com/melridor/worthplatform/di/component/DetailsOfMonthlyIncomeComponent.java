/*
 * Sets DetailsOfMonthlyIncomeActivity's injectable fields from DetailsOfMonthlyIncomeModule
 * bindings and AppComponent's app-wide objects. Scoped bindings live as long as the component
 * instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.DetailsOfMonthlyIncomeModule;
import com.melridor.worthplatform.mvp.ui.activity.DetailsOfMonthlyIncomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DetailsOfMonthlyIncomeModule.class, dependencies = AppComponent.class)
public interface DetailsOfMonthlyIncomeComponent {
    void inject(DetailsOfMonthlyIncomeActivity activity);
}
