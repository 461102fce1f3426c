/*
 * Dagger module that binds the DetailsOfBillContract view passed at construction and an injected
 * DetailsOfBillModel as the contract's model, both activity scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.DetailsOfBillContract;
import com.melridor.worthplatform.mvp.model.DetailsOfBillModel;

import dagger.Provides;

@dagger.Module
public class DetailsOfBillModule {
    /**
     * Set only by the constructor and returned unchanged by provideDetailsOfBillView.
     */
    private DetailsOfBillContract.View view;

    /**
     * 构建DetailsOfBillModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DetailsOfBillModule(DetailsOfBillContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailsOfBillContract.View provideDetailsOfBillView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DetailsOfBillContract.Model provideDetailsOfBillModel(DetailsOfBillModel model) {
        return model;
    }
}
