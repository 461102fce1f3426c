/*
 * Binds the View given to the constructor and an injected concrete model to their contract types
 * within an activity scope, so a presenter can ask for either one by its interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CertificationResultsContract;
import com.melridor.worthplatform.mvp.model.CertificationResultsModel;

import dagger.Provides;

@dagger.Module
public class CertificationResultsModule {
    private CertificationResultsContract.View view;

    /**
     * 构建CertificationResultsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CertificationResultsModule(CertificationResultsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertificationResultsContract.View provideCertificationResultsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CertificationResultsContract.Model provideCertificationResultsModel(CertificationResultsModel model) {
        // Returns the injected model unchanged, and the scope annotation keeps one such model per
        // component.
        return model;
    }
}
