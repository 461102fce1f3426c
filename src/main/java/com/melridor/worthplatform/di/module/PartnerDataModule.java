/*
 * Binds the partner data screen's View and Model contracts for Dagger: the View comes from the
 * constructor, and the Model is an injected PartnerDataModel exposed as PartnerDataContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PartnerDataContract;
import com.melridor.worthplatform.mvp.model.PartnerDataModel;

import dagger.Provides;

@dagger.Module
public class PartnerDataModule {
    private PartnerDataContract.View view;

    /**
     * 构建PartnerDataModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PartnerDataModule(PartnerDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerDataContract.View providePartnerDataView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PartnerDataContract.Model providePartnerDataModel(PartnerDataModel model) {
        return model;
    }
}
