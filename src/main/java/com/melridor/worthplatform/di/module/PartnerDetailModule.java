/*
 * Binds the partner detail screen's View and Model contracts for Dagger: the constructor's View,
 * and an injected PartnerDetailModel returned as PartnerDetailContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PartnerDetailContract;
import com.melridor.worthplatform.mvp.model.PartnerDetailModel;

import dagger.Provides;

@dagger.Module
public class PartnerDetailModule {
    private PartnerDetailContract.View view;

    /**
     * 构建PartnerDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PartnerDetailModule(PartnerDetailContract.View view) {
        this.view = view;
    }

    /**
     * The factory for this binding rejects a null view, so pass a non-null one to the constructor.
     */
    @ActivityScope
    @Provides
    PartnerDetailContract.View providePartnerDetailActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PartnerDetailContract.Model providePartnerDetailActivityModel(PartnerDetailModel model) {
        return model;
    }
}
