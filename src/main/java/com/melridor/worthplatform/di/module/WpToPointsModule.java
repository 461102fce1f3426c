/*
 * Supplies the points screen's contract types to Dagger. The View is whatever object was passed to
 * the constructor. The Model is the injected WpToPointsModel, returned as its contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.WpToPointsContract;
import com.melridor.worthplatform.mvp.model.WpToPointsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WpToPointsModule {
    private WpToPointsContract.View view;

    /**
     * 构建WpToPointsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WpToPointsModule(WpToPointsContract.View view) {
        // Kept for the module's lifetime; provideWpToPointsView returns this exact reference.
        this.view = view;
    }

    @ActivityScope
    @Provides
    WpToPointsContract.View provideWpToPointsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WpToPointsContract.Model provideWpToPointsModel(WpToPointsModel model) {
        return model;
    }
}
