/*
 * Dagger generates the implementation by merging PartnerVoiceContributeModule with the types
 * AppComponent exposes, caching scoped bindings per instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PartnerVoiceContributeModule;
import com.melridor.worthplatform.mvp.ui.activity.PartnerVoiceContributeActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PartnerVoiceContributeActivity.
 */
@ActivityScope
@Component(modules = PartnerVoiceContributeModule.class, dependencies = AppComponent.class)
public interface PartnerVoiceContributeComponent {
    void inject(PartnerVoiceContributeActivity activity);
}
