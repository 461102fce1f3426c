/*
 * Binds the GoldCoinListContract View, returned as given to the constructor, and the Model, passed
 * through from an injected GoldCoinListModel. Both bindings carry @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.GoldCoinListContract;
import com.melridor.worthplatform.mvp.model.GoldCoinListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldCoinListModule {
    /**
     * Returned unchanged by provideGoldCoinListView on every call; a null value here causes the
     * view factory to throw.
     */
    private GoldCoinListContract.View view;

    /**
     * 构建GoldCoinListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoldCoinListModule(GoldCoinListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoldCoinListContract.View provideGoldCoinListView() {
        return this.view;
    }


    /**
     * Only widens GoldCoinListModel to the contract's Model type; supplying GoldCoinListModel is
     * left to the injector.
     */
    @ActivityScope
    @Provides
    GoldCoinListContract.Model provideGoldCoinListModel(GoldCoinListModel model) {
        return model;
    }
}
