/*
 * Binds both ApplyWithdrawalsContract types in ActivityScope: the View comes from the constructor
 * argument, and the Model is whatever ApplyWithdrawalsModel the graph supplies, exposed only as
 * the contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;
import com.melridor.worthplatform.mvp.model.ApplyWithdrawalsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyWithdrawalsModule {
    private ApplyWithdrawalsContract.View view;

    /**
     * A null view is accepted here and fails only later, in the view factory's null check.
     */
    public ApplyWithdrawalsModule( ApplyWithdrawalsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyWithdrawalsContract.View provideApplyWithdrawalsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ApplyWithdrawalsContract.Model provideApplyWithdrawalsModel(ApplyWithdrawalsModel model) {
        return model;
    }

}
