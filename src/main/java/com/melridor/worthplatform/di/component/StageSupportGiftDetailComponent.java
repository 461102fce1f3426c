/*
 * Dagger builds this by joining StageSupportGiftDetailModule with what AppComponent exposes; each
 * built component holds its own scoped objects.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.StageSupportGiftDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.ActStageSupportGiftDetail;

import dagger.Component;

/**
 * Activity-scoped component that injects ActStageSupportGiftDetail.
 */
@ActivityScope
@Component(modules = StageSupportGiftDetailModule.class, dependencies = AppComponent.class)
public interface StageSupportGiftDetailComponent {
    void inject(ActStageSupportGiftDetail activity);
}
