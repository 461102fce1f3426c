/*
 * Supplies the MerchInfoSupplement screen's view and contract Model. The view is passed in at
 * construction, and the MerchInfoSupplementModel arrives through injection.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;
import com.melridor.worthplatform.mvp.model.MerchInfoSupplementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchInfoSupplementModule {
    /**
     * Returned unchanged by provideMerchInfoSupplementView. It is assigned only in the
     * constructor.
     */
    private MerchInfoSupplementContract.View view;

    /**
     * 构建MerchInfoSupplementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MerchInfoSupplementModule(MerchInfoSupplementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MerchInfoSupplementContract.View provideMerchInfoSupplementView() {
        return this.view;
    }

    /**
     * Returns the injected MerchInfoSupplementModel as-is, exposed only through the contract Model
     * interface so callers never depend on the concrete class.
     */
    @ActivityScope
    @Provides
    MerchInfoSupplementContract.Model provideMerchInfoSupplementModel(MerchInfoSupplementModel model) {
        return model;
    }
}
