/*
 * Dagger module for the OrganizationChangeBindOrderPage screen. It stores the View given to its
 * constructor and returns that same object from provideOrganizationChangeBindOrderPageView. It
 * also exposes the injected OrganizationChangeBindOrderPageModel as
 * OrganizationChangeBindOrderPageContract.Model. Both bindings carry ActivityScope, so within one
 * such scope each resolves to a single instance.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderPageModel;

import dagger.Provides;

@dagger.Module
public class OrganizationChangeBindOrderPageModule {

    private OrganizationChangeBindOrderPageContract.View view;

    /**
     * 构建OrganizationChangeBindOrderPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationChangeBindOrderPageModule(OrganizationChangeBindOrderPageContract.View view) {
    this.view = view;
}

    @ActivityScope
    @Provides
    OrganizationChangeBindOrderPageContract.View provideOrganizationChangeBindOrderPageView() {
    return view;
}


    @ActivityScope
    @Provides
    OrganizationChangeBindOrderPageContract.Model provideOrganizationChangeBindOrderPageModel(OrganizationChangeBindOrderPageModel model) {
        return model;
    }
}
