/*
 * Binds the invoice details contract. The View is the instance handed to the constructor, and the
 * Model is the injected InvoiceDetailsModel, exposed as the contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.InvoiceDetailsContract;
import com.melridor.worthplatform.mvp.model.InvoiceDetailsModel;

import dagger.Provides;

@dagger.Module
public class InvoiceDetailsModule {
    /**
     * Fixed at construction and returned as it is by provideInvoiceDetailsView. If it is null, the
     * view factory's null check throws.
     */
    private InvoiceDetailsContract.View view;

    /**
     * 构建InvoiceDetailsModule时,将View的实现类传进来,这样就可以提供View的依赖
     * @param view
     */
    public InvoiceDetailsModule(InvoiceDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceDetailsContract.View provideInvoiceDetailsView() {
        return this.view;
    }


    /**
     * Passes the injected model through unchanged, only changing its declared type to the
     * contract's Model.
     */
    @ActivityScope
    @Provides
    InvoiceDetailsContract.Model provideInvoiceDetailsModel(InvoiceDetailsModel model) {
        return model;
    }
}
