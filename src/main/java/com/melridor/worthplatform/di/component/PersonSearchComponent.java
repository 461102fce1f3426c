/*
 * Dagger generates the implementation from PersonSearchModule and the AppComponent dependency,
 * caching scoped objects per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PersonSearchModule;
import com.melridor.worthplatform.mvp.ui.activity.PersonSearchActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PersonSearchActivity.
 */
@ActivityScope
@Component(modules = PersonSearchModule.class, dependencies = AppComponent.class)
public interface PersonSearchComponent {
    void inject(PersonSearchActivity activity);
}
