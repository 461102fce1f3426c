/*
 * Supplies the partner-voice-contribute screen's dependencies to a Dagger graph. It provides the
 * view passed to the constructor, an RxPermissions built from that view's activity, and the Model
 * interface bound to the concrete PartnerVoiceContributeModel. All three bindings are
 * ActivityScope, so each yields one instance for the component's lifetime.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContributeContract;
import com.melridor.worthplatform.mvp.model.PartnerVoiceContributeModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class PartnerVoiceContributeModule {
    /**
     * Set once by the constructor and read by two provides methods: one returns it as the View,
     * the other uses it to reach the activity for RxPermissions.
     */
    private PartnerVoiceContributeContract.View view;

    /**
     * 构建PartnerVoiceContributeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PartnerVoiceContributeModule(PartnerVoiceContributeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerVoiceContributeContract.View providePartnerVoiceContributeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The activity is read from the view only when this binding is first requested, not when
        // the module is built.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    PartnerVoiceContributeContract.Model providePartnerVoiceContributeModel(PartnerVoiceContributeModel model) {
        // Dagger constructs the concrete model and this method returns it unchanged, so consumers
        // depend only on the contract interface.
        return model;
    }

}
