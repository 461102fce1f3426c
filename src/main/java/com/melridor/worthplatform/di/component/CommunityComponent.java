/*
 * Injects CommunityFragment with objects from CommunityModule and AppComponent. ActivityScope
 * keeps each scoped binding to one instance per component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.CommunityModule;
import com.melridor.worthplatform.mvp.ui.fragment.CommunityFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CommunityModule.class, dependencies = AppComponent.class)
public interface CommunityComponent {
    void inject(CommunityFragment fragment);
}
