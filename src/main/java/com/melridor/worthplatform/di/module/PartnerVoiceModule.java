/*
 * Supplies the partner-voice screen's dependencies: the view given to the constructor and the
 * Model bound to the concrete PartnerVoiceModel. Both bindings are ActivityScope, so each yields
 * one instance for the component's lifetime.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContract;
import com.melridor.worthplatform.mvp.model.PartnerVoiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerVoiceModule {
    private PartnerVoiceContract.View view;

    /**
     * 构建PartnerVoiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PartnerVoiceModule(PartnerVoiceContract.View view) {
        // Kept as the single source for the View binding; nothing else in the module reads it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerVoiceContract.View providePartnerVoiceView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PartnerVoiceContract.Model providePartnerVoiceModel(PartnerVoiceModel model) {
        // Returns the injected concrete model unchanged so callers see only the contract type.
        return model;
    }
}
