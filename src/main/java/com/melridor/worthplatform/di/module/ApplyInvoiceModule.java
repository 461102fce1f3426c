/*
 * Dagger module for the ApplyInvoice screen. It supplies the View handed to its constructor and
 * binds the contract's Model to ApplyInvoiceModel, with both provider methods scoped with
 * ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;
import com.melridor.worthplatform.mvp.model.ApplyInvoiceModel;

import dagger.Provides;

@dagger.Module
public class ApplyInvoiceModule {
    /**
     * Set only in the constructor, so provideApplyInvoiceView returns this object on every call.
     */
    private ApplyInvoiceContract.View view;

    /**
     * 构建ApplyInvoiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyInvoiceModule(ApplyInvoiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyInvoiceContract.View provideApplyInvoiceView() {
        return this.view;
    }


    /**
     * ApplyInvoiceModel is built by the graph, and this method only exposes it under the
     * contract's Model type.
     */
    @ActivityScope
    @Provides
    ApplyInvoiceContract.Model provideApplyInvoiceModel(ApplyInvoiceModel model) {
        return model;
    }
}
