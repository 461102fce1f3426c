/*
 * Dagger module that binds the DataContract view passed at construction and an injected DataModel
 * as DataContract.Model, both activity scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.DataContract;
import com.melridor.worthplatform.mvp.model.DataModel;

import dagger.Provides;

@dagger.Module
public class DataModule {
    /**
     * Returned as is by provideDataView; if it is null, the view factory's check throws.
     */
    private DataContract.View view;

    /**
     * 构建DataModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DataModule(DataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataContract.View provideDataView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataContract.Model provideDataModel(DataModel model) {
        return model;
    }
}
