/*
 * Binds the invoice records contract. The View is whatever was passed to the constructor, and the
 * Model is the injected InvoiceRecordsModel, returned as the contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;
import com.melridor.worthplatform.mvp.model.InvoiceRecordsModel;

import dagger.Provides;

@dagger.Module
public class InvoiceRecordsModule {
    /**
     * Assigned once by the constructor and returned unchanged by provideInvoiceRecordsView. A null
     * value makes the view factory throw.
     */
    private InvoiceRecordsContract.View view;

    /**
     * 构建InvoiceRecordsModule时,将View的实现类传进来,这样就可以提供View的依赖
     * @param view
     */
    public InvoiceRecordsModule(InvoiceRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceRecordsContract.View provideInvoiceRecordsView() {
        return this.view;
    }


    /**
     * Returns the injected model as it is, so callers see only the contract's Model type.
     */
    @ActivityScope
    @Provides
    InvoiceRecordsContract.Model provideInvoiceRecordsModel(InvoiceRecordsModel model) {
        return model;
    }
}
