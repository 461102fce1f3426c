/*
 * Dagger module that hands the graph two bindings under the activity scope: the View passed to its
 * constructor as the CommunityWebContract view, and an injected CommunityWebModel as the
 * contract's model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CommunityWebContract;
import com.melridor.worthplatform.mvp.model.CommunityWebModel;

import dagger.Provides;

@dagger.Module
public class CommunityWebModule {
    /**
     * Returned unchanged by provideCommunityWebView; a null here makes the view factory's null
     * check throw.
     */
    private CommunityWebContract.View view;

    /**
     * 构建CommunityWebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CommunityWebModule(CommunityWebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommunityWebContract.View provideCommunityWebView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommunityWebContract.Model provideCommunityWebModel(CommunityWebModel model) {
        return model;
    }
}
