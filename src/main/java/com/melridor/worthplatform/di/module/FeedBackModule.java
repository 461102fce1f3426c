/*
 * Dagger module that holds the feedback view and returns it as the contract View. It binds the
 * contract Model to the injected FeedBackModel and creates an RxPermissions from the view's
 * activity, and each binding is ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.FeedBackContract;
import com.melridor.worthplatform.mvp.model.FeedBackModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class FeedBackModule {
    private FeedBackContract.View view;

    /**
     * 构建FeedBackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackContract.View provideFeedBackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Depends on the stored view, so a null view throws here. The activity is read at the
        // moment RxPermissions is first requested.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(FeedBackModel model) {
        return model;
    }
}
