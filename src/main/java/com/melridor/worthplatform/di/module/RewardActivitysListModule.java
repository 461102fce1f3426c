/*
 * Dagger module for RewardActivitysListContrack. Under ActivityScope it provides the View passed
 * to its constructor and binds that contract's Model to RewardActivitysListModel.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;
import com.melridor.worthplatform.mvp.model.RewardActivitysListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardActivitysListModule {
    private RewardActivitysListContrack.View view;

    public RewardActivitysListModule(RewardActivitysListContrack.View view) {
        this.view = view;
    }

    /**
     * The factory classes call RewardActivitysListView and RewardActivitysListModel by these exact
     * names.
     */
    @ActivityScope
    @Provides
    RewardActivitysListContrack.View RewardActivitysListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RewardActivitysListContrack.Model RewardActivitysListModel(RewardActivitysListModel model) {
        return model;
    }
}
