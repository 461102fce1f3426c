/*
 * Dagger generates the implementation by merging UpdateCourierInfoModule with the AppComponent
 * dependency, caching scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.UpdateCourierInfoModule;
import com.melridor.worthplatform.mvp.ui.activity.UpdateCourierInfoActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects UpdateCourierInfoActivity.
 */
@ActivityScope
@Component(modules = UpdateCourierInfoModule.class, dependencies = AppComponent.class)
public interface UpdateCourierInfoComponent {
    void inject(UpdateCourierInfoActivity activity);
}
