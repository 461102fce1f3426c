/*
 * Dagger module for the present-verification screen. It keeps the view given to its constructor
 * and, in activity scope, provides that view and binds the concrete PresentVerificationModel to
 * the contract's Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PresentVerificationContract;
import com.melridor.worthplatform.mvp.model.PresentVerificationModel;

import dagger.Provides;

@dagger.Module
public class PresentVerificationModule {
    private PresentVerificationContract.View view;

    public PresentVerificationModule(PresentVerificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PresentVerificationContract.View providePresentVerificationView() {
        // Returns whatever reference the constructor received, null included.
        return this.view;
    }

    @ActivityScope
    @Provides
    PresentVerificationContract.Model providePresentVerificationModel(PresentVerificationModel model) {
        return model;
    }
}
