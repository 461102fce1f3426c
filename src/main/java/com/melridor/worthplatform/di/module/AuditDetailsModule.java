/*
 * Binds AuditDetailsContract types for ActivityScope: the View is the instance given to the
 * constructor, and the Model is satisfied by an injected AuditDetailsModel returned as the
 * interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;
import com.melridor.worthplatform.mvp.model.AuditDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AuditDetailsModule {
    private AuditDetailsContract.View view;

    public AuditDetailsModule( AuditDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuditDetailsContract.View provideAuditDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AuditDetailsContract.Model provideAuditDetailsModel(AuditDetailsModel model) {
        return model;
    }

}
