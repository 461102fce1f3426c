/*
 * Fills DataInfoActivity's injectable fields from DataInfoModule and AppComponent. Scoped bindings
 * are shared within one component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.DataInfoModule;
import com.melridor.worthplatform.mvp.ui.activity.DataInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DataInfoModule.class, dependencies = AppComponent.class)
public interface DataInfoComponent {
    void inject(DataInfoActivity activity);
}
