/*
 * Binds CancellationAccountContract types for ActivityScope: the View is returned exactly as given
 * to the constructor, and the Model is an injected CancellationAccountModel exposed only through
 * the contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;
import com.melridor.worthplatform.mvp.model.CancellationAccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CancellationAccountModule {
    private CancellationAccountContract.View view;

    /**
     * A null view passes here and fails later in the view factory.
     */
    public CancellationAccountModule(CancellationAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CancellationAccountContract.View provideCancellationAccountView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CancellationAccountContract.Model provideCancellationAccountModel(CancellationAccountModel model) {
        return model;
    }

}
