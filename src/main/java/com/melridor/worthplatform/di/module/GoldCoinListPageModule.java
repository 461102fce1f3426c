/*
 * Provides the GoldCoinListPageContract View and Model, returning the constructor's view object
 * and passing an injected GoldCoinListPageModel through unchanged. Both bindings are
 * @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.GoldCoinListPageContract;
import com.melridor.worthplatform.mvp.model.GoldCoinListPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldCoinListPageModule {
    /**
     * Set once in the constructor and returned by every view request; if it is null, the view
     * factory's get throws rather than returning null.
     */
    private GoldCoinListPageContract.View view;

    /**
     * 构建GoldCoinListPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoldCoinListPageModule(GoldCoinListPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoldCoinListPageContract.View provideGoldCoinListPageView() {
        return this.view;
    }


    /**
     * Binds the contract's Model type to GoldCoinListPageModel with no added logic; the injector
     * must be able to build that class.
     */
    @ActivityScope
    @Provides
    GoldCoinListPageContract.Model provideGoldCoinListPageModel(GoldCoinListPageModel model) {
        return model;
    }
}
