/*
 * Supplies the GoldCoinDetailContract View and Model, returning the constructor's view object and
 * passing an injected GoldCoinDetailModel through unchanged. Both are bound in @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;
import com.melridor.worthplatform.mvp.model.GoldCoinDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoldCoinDetailModule {
    /**
     * Kept for the module's lifetime and returned by each view request; a null value makes the
     * view factory's get throw.
     */
    private GoldCoinDetailContract.View view;

    /**
     * 构建GoldCoinDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoldCoinDetailModule(GoldCoinDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoldCoinDetailContract.View provideGoldCoinDetailView() {
        return this.view;
    }


    /**
     * Binds the Model type to GoldCoinDetailModel without changing it; the injector has to be able
     * to provide that concrete class.
     */
    @ActivityScope
    @Provides
    GoldCoinDetailContract.Model provideGoldCoinDetailModel(GoldCoinDetailModel model) {
        return model;
    }
}
