/*
 * Supplies the performance-trend page's dependencies: the view passed to the constructor and the
 * Model bound to the concrete PerformanceTrendPageModel. Both bindings are ActivityScope, so each
 * yields a single instance for the component's lifetime.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendPageContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerformanceTrendPageModule {
    /**
     * Assigned once in the constructor and returned as is by the View binding.
     */
    private PerformanceTrendPageContract.View view;

    /**
     * 构建PerformanceTrendPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PerformanceTrendPageModule(PerformanceTrendPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PerformanceTrendPageContract.View providePerformanceTrendPageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PerformanceTrendPageContract.Model providePerformanceTrendPageModel(PerformanceTrendPageModel model) {
        // Returns the Dagger-built concrete model unchanged so dependants see only the contract
        // type.
        return model;
    }
}
