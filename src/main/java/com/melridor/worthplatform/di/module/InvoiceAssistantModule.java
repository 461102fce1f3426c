/*
 * Dagger module that binds InvoiceAssistantContract's View to the instance passed to the
 * constructor and its Model to the InvoiceAssistantModel the graph supplies, both ActivityScope so
 * one component reuses a single instance of each.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;
import com.melridor.worthplatform.mvp.model.InvoiceAssistantModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceAssistantModule {
    private InvoiceAssistantContract.View view;

    public InvoiceAssistantModule(InvoiceAssistantContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvoiceAssistantContract.View provideInvoiceAssistantView(){
        return view;
    }

    @ActivityScope
    @Provides
    InvoiceAssistantContract.Model provideInvoiceAssistantModel(InvoiceAssistantModel model){
        return model;
    }
}
