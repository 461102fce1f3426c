/*
 * Dagger contract pairing ChangeBindModule with AppComponent; scoped bindings are kept once per
 * component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeBindModule;
import com.melridor.worthplatform.mvp.ui.activity.ChangeBindActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ChangeBindActivity.
 */
@ActivityScope
@Component(modules = ChangeBindModule.class, dependencies = AppComponent.class)
public interface ChangeBindComponent {
    /**
     * Performs member injection on the activity; it must run before those members are read.
     */
    void inject(ChangeBindActivity activity);
}
