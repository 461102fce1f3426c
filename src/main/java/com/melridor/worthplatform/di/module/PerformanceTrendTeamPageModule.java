/*
 * Supplies the performance-trend team page's dependencies: the view given to the constructor and
 * the Model bound to the concrete PerformanceTrendTeamPageModel. Both bindings are ActivityScope,
 * so one instance of each lives as long as the component.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendTeamPageContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendTeamPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerformanceTrendTeamPageModule {
    /**
     * Stored once at construction and handed out by the View binding without change.
     */
    private PerformanceTrendTeamPageContract.View view;

    /**
     * 构建PerformanceTrendTeamPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PerformanceTrendTeamPageModule(PerformanceTrendTeamPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PerformanceTrendTeamPageContract.View providePerformanceTrendTeamPageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PerformanceTrendTeamPageContract.Model providePerformanceTrendTeamPageModel(PerformanceTrendTeamPageModel model) {
        // Dagger builds the concrete model; returning it as the contract interface keeps callers
        // from depending on the implementation class.
        return model;
    }
}
