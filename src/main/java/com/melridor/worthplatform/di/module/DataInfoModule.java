/*
 * Dagger module that binds the DataInfoContract view passed in at construction and an injected
 * DataInfoModel as the contract's model, both activity scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.DataInfoContract;
import com.melridor.worthplatform.mvp.model.DataInfoModel;

import dagger.Provides;

@dagger.Module
public class DataInfoModule {
    /**
     * Set only by the constructor and returned unchanged by provideDataInfoView; a null value
     * makes the view factory throw.
     */
    private DataInfoContract.View view;

    /**
     * 构建DataInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DataInfoModule(DataInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataInfoContract.View provideDataInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataInfoContract.Model provideDataInfoModel(DataInfoModel model) {
        return model;
    }
}
