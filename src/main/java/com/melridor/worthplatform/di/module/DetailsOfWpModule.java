/*
 * Dagger module that holds the DetailsOfWpContract.View given to its constructor and offers it
 * back. It also binds the contract Model to the injected DetailsOfWpModel, and both bindings are
 * ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;
import com.melridor.worthplatform.mvp.model.DetailsOfWpModel;

import dagger.Provides;

@dagger.Module
public class DetailsOfWpModule {
    private DetailsOfWpContract.View view;

    /**
     * 构建DetailsOfWpModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DetailsOfWpModule(DetailsOfWpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailsOfWpContract.View provideDetailsOfWpView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DetailsOfWpContract.Model provideDetailsOfWpModel(DetailsOfWpModel model) {
        // Pure pass-through: the graph builds the concrete model, and this method only exposes it
        // as the interface.
        return model;
    }
}
