/*
 * Dagger module that provides the DataInfoPageContract view passed to its constructor and an
 * injected DataInfoPageModel as the contract's model, each under activity scope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.DataInfoPageContract;
import com.melridor.worthplatform.mvp.model.DataInfoPageModel;

import dagger.Provides;

@dagger.Module
public class DataInfoPageModule {
    /**
     * Set only by the constructor and returned as is; a null here makes the view factory's check
     * throw.
     */
    private DataInfoPageContract.View view;

    /**
     * 构建DataInfoPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DataInfoPageModule(DataInfoPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataInfoPageContract.View provideDataInfoPageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataInfoPageContract.Model provideDataInfoPageModel(DataInfoPageModel model) {
        return model;
    }
}
