/*
 * Gives ChangeBindDetailActivity its dependencies: bindings from ChangeBindDetailModule plus
 * objects exposed by AppComponent, held for activity scope and set through inject.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeBindDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBindDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeBindDetailModule.class, dependencies = AppComponent.class)
public interface ChangeBindDetailComponent {
    void inject(ChangeBindDetailActivity activity);
}
