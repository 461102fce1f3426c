/*
 * Supplies the performance-trend screen's dependencies: the view handed to the constructor and the
 * Model bound to the concrete PerformanceTrendModel. Both bindings are ActivityScope, so one
 * instance of each serves the component's lifetime.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerformanceTrendModule {
    private PerformanceTrendContract.View view;

    /**
     * 构建PerformanceTrendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PerformanceTrendModule(PerformanceTrendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PerformanceTrendContract.View providePerformanceTrendView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PerformanceTrendContract.Model providePerformanceTrendModel(PerformanceTrendModel model) {
        // The concrete model is built by Dagger and returned as is, exposing only the contract
        // interface to consumers.
        return model;
    }
}
