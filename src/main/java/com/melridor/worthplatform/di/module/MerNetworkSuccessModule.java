/*
 * Supplies the MerNetworkSuccess screen's view and contract Model. The view comes from the
 * constructor and the MerNetworkSuccessModel from injection.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;
import com.melridor.worthplatform.mvp.model.MerNetworkSuccessModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerNetworkSuccessModule {
    /**
     * Returned directly by provideMerNetworkSuccessView and never reassigned in this class.
     */
    private MerNetworkSuccessContract.View view;

    /**
     * 构建MerNetworkSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MerNetworkSuccessModule(MerNetworkSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MerNetworkSuccessContract.View provideMerNetworkSuccessView() {
        return this.view;
    }

    /**
     * Returns the injected MerNetworkSuccessModel unchanged, typed as the contract Model
     * interface.
     */
    @ActivityScope
    @Provides
    MerNetworkSuccessContract.Model provideMerNetworkSuccessModel(MerNetworkSuccessModel model) {
        return model;
    }
}
