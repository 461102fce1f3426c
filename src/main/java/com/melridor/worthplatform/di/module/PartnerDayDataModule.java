/*
 * Binds the partner day data screen's View and Model contracts for Dagger, returning the
 * constructor's View and an injected PartnerDayDataModel as PartnerDayDataContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PartnerDayDataContract;
import com.melridor.worthplatform.mvp.model.PartnerDayDataModel;

import dagger.Provides;

@dagger.Module
public class PartnerDayDataModule {
    private PartnerDayDataContract.View view;

    /**
     * 构建PartnerDayDataModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PartnerDayDataModule(PartnerDayDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerDayDataContract.View providePartnerDayDataView() {
        return this.view;
    }


    /**
     * Dagger supplies the PartnerDayDataModel argument; this method only changes its static type
     * to the contract.
     */
    @ActivityScope
    @Provides
    PartnerDayDataContract.Model providePartnerDayDataModel(PartnerDayDataModel model) {
        return model;
    }
}
