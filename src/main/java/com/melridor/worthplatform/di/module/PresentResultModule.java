/*
 * Dagger module for the present-result screen: it stores the given view and, in activity scope,
 * supplies that view plus a PresentResultModel as the contract's Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PresentResultContract;
import com.melridor.worthplatform.mvp.model.PresentResultModel;

import dagger.Provides;

@dagger.Module
public class PresentResultModule {
    private PresentResultContract.View view;

    public PresentResultModule(PresentResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PresentResultContract.View providePresentResultView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PresentResultContract.Model providePresentResultModel(PresentResultModel model) {
        // Returns the injected concrete model unchanged, binding it to the contract interface.
        return model;
    }
}
