/*
 * Binds the partner month data screen's View and Model contracts for Dagger, returning the
 * constructor's View and an injected PartnerMonthDataModel as PartnerMonthDataContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PartnerMonthDataContract;
import com.melridor.worthplatform.mvp.model.PartnerMonthDataModel;

import dagger.Provides;

@dagger.Module
public class PartnerMonthDataModule {
    private PartnerMonthDataContract.View view;

    /**
     * 构建PartnerMonthDataModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PartnerMonthDataModule(PartnerMonthDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerMonthDataContract.View providePartnerMonthDataView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PartnerMonthDataContract.Model providePartnerMonthDataModel(PartnerMonthDataModel model) {
        return model;
    }
}
