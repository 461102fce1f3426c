/*
 * Dagger module that binds the Community contract: the View is the object given to the
 * constructor, and the Model is a CommunityModel that Dagger supplies.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CommunityContract;
import com.melridor.worthplatform.mvp.model.CommunityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityModule {
    /**
     * Kept for the module's life and returned as is by provideCommunityView.
     */
    private CommunityContract.View view;

    /**
     * 构建CommunityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CommunityModule(CommunityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommunityContract.View provideCommunityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommunityContract.Model provideCommunityModel(CommunityModel model) {
        return model;
    }
}
