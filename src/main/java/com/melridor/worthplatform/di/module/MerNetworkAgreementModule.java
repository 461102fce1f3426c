/*
 * Supplies the MerNetworkAgreement screen's view and contract Model, both typed by
 * MerNetworkAgreenmentContract. The view is fixed at construction and the MerNetworkAgreementModel
 * is injected.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;
import com.melridor.worthplatform.mvp.model.MerNetworkAgreementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerNetworkAgreementModule {
    /**
     * Handed back unchanged by provideMerNetworkAgreementView. It is only set in the constructor.
     */
    private MerNetworkAgreenmentContract.View view;

    /**
     * 构建MerNetworkAgreementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MerNetworkAgreementModule(MerNetworkAgreenmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MerNetworkAgreenmentContract.View provideMerNetworkAgreementView() {
        return this.view;
    }

    /**
     * Returns the injected MerNetworkAgreementModel as-is, exposed only through the
     * MerNetworkAgreenmentContract.Model interface.
     */
    @ActivityScope
    @Provides
    MerNetworkAgreenmentContract.Model provideMerNetworkAgreementModel(MerNetworkAgreementModel model) {
        return model;
    }
}
