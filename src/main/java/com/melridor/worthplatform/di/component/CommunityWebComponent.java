/*
 * Supplies CommunityWebActivity's dependencies by merging CommunityWebModule bindings with
 * AppComponent's app-wide objects inside an activity-scoped Dagger component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.CommunityWebModule;
import com.melridor.worthplatform.mvp.ui.activity.CommunityWebActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommunityWebModule.class, dependencies = AppComponent.class)
public interface CommunityWebComponent {
    void inject(CommunityWebActivity activity);
}
