/*
 * Combines FeedBackModule with AppComponent's exposed bindings into one Dagger graph for the
 * feedback activity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.FeedBackModule;
import com.melridor.worthplatform.mvp.ui.activity.FeedBackActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects FeedBackActivity.
 */
@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
