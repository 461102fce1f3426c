/*
 * Binds the GiftBagContract View, returned exactly as given to the constructor, and the Model,
 * passed through from an injected GiftBagModel. Both bindings are @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.GiftBagContract;
import com.melridor.worthplatform.mvp.model.GiftBagModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftBagModule {
    /**
     * Returned unchanged by every call of provideGiftBagView; null here makes the view factory
     * throw.
     */
    private GiftBagContract.View view;

    /**
     * 构建GiftBagModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GiftBagModule(GiftBagContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GiftBagContract.View provideGiftBagView() {
        return this.view;
    }


    /**
     * Narrows GiftBagModel to the contract's Model type; the injector must be able to supply
     * GiftBagModel.
     */
    @ActivityScope
    @Provides
    GiftBagContract.Model provideGiftBagModel(GiftBagModel model) {
        return model;
    }
}
