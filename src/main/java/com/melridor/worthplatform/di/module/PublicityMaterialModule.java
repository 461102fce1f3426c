/*
 * Dagger module for the publicity-material screen: it keeps the view passed in and, in activity
 * scope, provides that view and exposes the injected PublicityMaterialModel as the contract's
 * Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PublicityMaterialContract;
import com.melridor.worthplatform.mvp.model.PublicityMaterialModel;

import dagger.Provides;

@dagger.Module
public class PublicityMaterialModule {
    private PublicityMaterialContract.View view;

    public PublicityMaterialModule(PublicityMaterialContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PublicityMaterialContract.View providePublicityMaterialView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PublicityMaterialContract.Model providePublicityMaterialModel(PublicityMaterialModel model) {
        // No wrapping or copying; the same model object is returned.
        return model;
    }
}
