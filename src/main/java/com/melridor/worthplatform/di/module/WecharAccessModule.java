/*
 * Dagger module for the WecharAccess screen. It returns the View passed to its constructor and
 * binds an injected WecharAccessModel as WecharAccessContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.WecharAccessContract;
import com.melridor.worthplatform.mvp.model.WecharAccessModel;

import dagger.Provides;

@dagger.Module
public class WecharAccessModule {
    /**
     * Assigned once by the constructor and handed out by provideWecharAccessView. The null check
     * happens in the view factory.
     */
    private WecharAccessContract.View view;

    /**
     * 构建WecharAccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WecharAccessModule(WecharAccessContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    WecharAccessContract.View provideWecharAccessView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WecharAccessContract.Model provideWecharAccessModel(WecharAccessModel model) {
        // Returns the injected model as the contract interface, unchanged.
        return model;
    }
}
