/*
 * Dagger module that binds the OrganizationChangeBindOrderList View and Model in activity scope.
 * The View is whatever was passed to the constructor and is returned as is. The Model is an
 * injected OrganizationChangeBindOrderListModel, bound under the contract's Model interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeBindOrderListModel;

import dagger.Provides;

@dagger.Module
public class OrganizationChangeBindOrderListModule {

    private OrganizationChangeBindOrderListContract.View view;

    /**
     * 构建OrganizationChangeBindOrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationChangeBindOrderListModule(OrganizationChangeBindOrderListContract.View view) {
    this.view = view;
}

    @ActivityScope
    @Provides
    OrganizationChangeBindOrderListContract.View provideOrganizationChangeBindOrderListView() {
    return view;
}


    @ActivityScope
    @Provides
    OrganizationChangeBindOrderListContract.Model provideOrganizationChangeBindOrderListModel(OrganizationChangeBindOrderListModel model) {
        return model;
    }
}
