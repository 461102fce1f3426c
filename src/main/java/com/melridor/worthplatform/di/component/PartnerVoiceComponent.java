/*
 * Dagger builds this from PartnerVoiceModule and the AppComponent dependency, with scoped objects
 * created once per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PartnerVoiceModule;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerVoiceFragment;

import dagger.Component;

/**
 * Activity-scoped component that injects PartnerVoiceFragment.
 */
@ActivityScope
@Component(modules = PartnerVoiceModule.class, dependencies = AppComponent.class)
public interface PartnerVoiceComponent {
    void inject(PartnerVoiceFragment fragment);
}
