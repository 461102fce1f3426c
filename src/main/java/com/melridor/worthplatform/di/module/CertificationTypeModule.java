/*
 * Binds the View passed to the constructor and an injected concrete model to their contract types
 * within an activity scope, so a presenter can receive both by interface. A null view is stored as
 * given and is only rejected later, when its factory checks it.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;
import com.melridor.worthplatform.mvp.model.CertificationTypeModel;

import dagger.Provides;

@dagger.Module
//构建CertificationTypeModule时,將View的實現類傳進來,這樣就可以提供View的實現類給presenter
public class CertificationTypeModule {
    private CertificationTypeContract.View view;

    /**
     * 构建CertificationTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CertificationTypeModule(CertificationTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CertificationTypeContract.View provideCertificationTypeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CertificationTypeContract.Model provideCertificationTypeModel(CertificationTypeModel model) {
        // Returns the injected model as is, and the scope keeps a single instance per component.
        return model;
    }
}
