/*
 * Wires ClientVisitPageFragment to ClientVisitPageModule and AppComponent. Each inject call fills
 * its injectable members, and scoped objects are cached per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ClientVisitPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.ClientVisitPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClientVisitPageModule.class, dependencies = AppComponent.class)
public interface ClientVisitPageComponent {
    void inject(ClientVisitPageFragment fragment);
}
