/*
 * Dagger module for the points screen: it keeps the view passed to its constructor and provides it
 * as MyPointsContract.View. It also exposes an injected MyPointsModel as MyPointsContract.Model,
 * and both bindings are @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyPointsContract;
import com.melridor.worthplatform.mvp.model.MyPointsModel;

import dagger.Provides;

@dagger.Module
public class MyPointsModule {
    private MyPointsContract.View view;

    /**
     * 构建MyPointsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyPointsModule(MyPointsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyPointsContract.View provideMyPointsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyPointsContract.Model provideMyPointsModel(MyPointsModel model) {
        return model;
    }
}
