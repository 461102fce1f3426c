/*
 * Dagger module for the TransferMerchantSuc screen. It hands out the View given to its constructor
 * and exposes an injected TransferMerchantSucModel under the contract's Model type.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.TransferMerchantSucContract;
import com.melridor.worthplatform.mvp.model.TransferMerchantSucModel;

import dagger.Provides;

@dagger.Module
public class TransferMerchantSucModule {
    /**
     * Set only by the constructor and returned as is. If it is null, the view factory's null check
     * throws.
     */
    private TransferMerchantSucContract.View view;

    /**
     * 构建TransferMerchantSucModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TransferMerchantSucModule(TransferMerchantSucContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    TransferMerchantSucContract.View provideTransferMerchantSucView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TransferMerchantSucContract.Model provideTransferMerchantSucModel(TransferMerchantSucModel model) {
        // Returns the concrete model unchanged, so the binding is keyed on the interface type.
        return model;
    }
}
