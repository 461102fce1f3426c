/*
 * Dagger generates the implementation from StageSupportResultModule plus AppComponent's exposed
 * types, caching scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.StageSupportResultModule;
import com.melridor.worthplatform.mvp.ui.activity.ActStageSupportResult;

import dagger.Component;

/**
 * Activity-scoped component that injects ActStageSupportResult.
 */
@ActivityScope
@Component(modules = StageSupportResultModule.class, dependencies = AppComponent.class)
public interface StageSupportResultComponent {
    void inject(ActStageSupportResult activity);
}
