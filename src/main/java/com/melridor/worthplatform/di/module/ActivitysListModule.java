/*
 * Dagger module that binds the ActivitysList contrack: the constructor's View is returned as the
 * View, and an ActivitysListModel that Dagger supplies is returned as the Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;
import com.melridor.worthplatform.mvp.model.ActivitysListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysListModule {
    private ActivitysListContrack.View view;

    /**
     * 构建ActivitysListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ActivitysListModule(ActivitysListContrack.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitysListContrack.View provideActivitysListView() {
        return this.view;
    }

    /**
     * Just narrows the concrete model to the contract type, so Dagger must be able to build
     * ActivitysListModel.
     */
    @ActivityScope
    @Provides
    ActivitysListContrack.Model provideActivitysListModel(ActivitysListModel model) {
        return model;
    }
}
