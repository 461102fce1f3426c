/*
 * Binds the confirm screen's contract. The View is the instance passed to the constructor, and the
 * Model is the InvoiceConfirmModel the graph supplies, returned as its contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;
import com.melridor.worthplatform.mvp.model.InvoiceConfirmModel;

import dagger.Provides;

@dagger.Module
public class InvoiceConfirmModule {
    /**
     * Set once in the constructor and returned unchanged by provideInvoiceConfirmView. A null here
     * fails the null check in the view factory.
     */
    private InvoiceConfirmContract.View view;

    /**
     * 构建InvoiceConfirmModule时,将View的实现类传进来,这样就可以提供View的依赖
     *
     * @param view
     */
    public InvoiceConfirmModule(InvoiceConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceConfirmContract.View provideInvoiceConfirmView() {
        return this.view;
    }

    /**
     * Returns the injected model as it is, so the binding only widens InvoiceConfirmModel to the
     * contract's Model type.
     */
    @ActivityScope
    @Provides
    InvoiceConfirmContract.Model provideInvoiceConfirmModel(InvoiceConfirmModel model) {
        return model;
    }
}
