/*
 * Binds the invoice results contract. The View is the instance handed to the constructor, and the
 * Model is the injected InvoiceResultsModel, exposed as the contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.InvoiceResultsContract;
import com.melridor.worthplatform.mvp.model.InvoiceResultsModel;

import dagger.Provides;

@dagger.Module
public class InvoiceResultsModule {
    /**
     * Set only in the constructor and returned unchanged by provideInvoiceResultsView. A null here
     * fails the view factory's null check.
     */
    private InvoiceResultsContract.View view;

    /**
     * 构建InvoiceResultsModule时,将View的实现类传进来,这样就可以提供View的依赖
     * @param view
     */
    public InvoiceResultsModule(InvoiceResultsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceResultsContract.View provideInvoiceResultsView() {
        return this.view;
    }


    /**
     * Passes the injected model straight through, changing only its declared type to the
     * contract's Model.
     */
    @ActivityScope
    @Provides
    InvoiceResultsContract.Model provideInvoiceResultsModel(InvoiceResultsModel model) {
        return model;
    }
}
