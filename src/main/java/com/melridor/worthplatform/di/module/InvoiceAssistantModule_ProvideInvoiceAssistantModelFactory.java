/*
 * Supplies the invoice assistant contract's Model by taking an InvoiceAssistantModel from the
 * stored provider and passing it through the module's provide method. The factory keeps only the
 * module and provider it was built with, so each get call asks the provider again and checks the
 * result for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;
import com.melridor.worthplatform.mvp.model.InvoiceAssistantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceAssistantModule_ProvideInvoiceAssistantModelFactory implements Factory<InvoiceAssistantContract.Model> {
  private final InvoiceAssistantModule module;

  private final Provider<InvoiceAssistantModel> modelProvider;

  public InvoiceAssistantModule_ProvideInvoiceAssistantModelFactory(InvoiceAssistantModule module,
      Provider<InvoiceAssistantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The concrete model is fetched first, and then the module turns it into the contract type. If
   * the module returns null, Preconditions throws a NullPointerException with the message below
   * instead of passing null on.
   */
  @Override
  public InvoiceAssistantContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceAssistantModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceAssistantModule_ProvideInvoiceAssistantModelFactory create(
      InvoiceAssistantModule module, Provider<InvoiceAssistantModel> modelProvider) {
    return new InvoiceAssistantModule_ProvideInvoiceAssistantModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get, for a caller that already holds the module and a model and
   * has no provider.
   */
  public static InvoiceAssistantContract.Model proxyProvideInvoiceAssistantModel(
      InvoiceAssistantModule instance, InvoiceAssistantModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceAssistantModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
