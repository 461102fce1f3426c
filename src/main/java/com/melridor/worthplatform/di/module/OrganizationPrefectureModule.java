/*
 * Binds the organization prefecture screen's View and Model contracts for Dagger. The View is the
 * one passed to the constructor; the Model binding is filled by an injected MyOrganizationModel,
 * returned as OrganizationPrefectureContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationPrefectureContract;
import com.melridor.worthplatform.mvp.model.MyOrganizationModel;

import dagger.Provides;

@dagger.Module
public class OrganizationPrefectureModule {
    private OrganizationPrefectureContract.View view;

    /**
     * 构建OrganizationPrefectureModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrganizationPrefectureModule(OrganizationPrefectureContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationPrefectureContract.View provideMyOrganizationActivityView() {
        return this.view;
    }


    /**
     * MyOrganizationModel must implement OrganizationPrefectureContract.Model for this return to
     * compile.
     */
    @ActivityScope
    @Provides
    OrganizationPrefectureContract.Model provideMyOrganizationActivityModel(MyOrganizationModel model) {
        return model;
    }
}
