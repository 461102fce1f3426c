/*
 * Injects ChangeOrderPageFragment from ChangeOrderPageModule and AppComponent. The fragment still
 * uses ActivityScope, so scoped bindings last as long as this component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeOrderPageModule;
import com.melridor.worthplatform.mvp.ui.fragment.ChangeOrderPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeOrderPageModule.class, dependencies = AppComponent.class)
public interface ChangeOrderPageComponent {
    void inject(ChangeOrderPageFragment fragment);
}
