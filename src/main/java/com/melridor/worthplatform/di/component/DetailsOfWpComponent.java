/*
 * Injects DetailsOfWpActivity from DetailsOfWpModule and AppComponent. ActivityScope limits each
 * scoped binding to one instance per component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.DetailsOfWpModule;
import com.melridor.worthplatform.mvp.ui.activity.DetailsOfWpActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DetailsOfWpModule.class, dependencies = AppComponent.class)
public interface DetailsOfWpComponent {
    void inject(DetailsOfWpActivity activity);
}
