/*
 * Supplies the invoice results contract's Model by taking an InvoiceResultsModel from the stored
 * provider and passing it through InvoiceResultsModule.provideInvoiceResultsModel. Each get call
 * asks the provider again, and a null result never reaches the caller.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceResultsContract;
import com.melridor.worthplatform.mvp.model.InvoiceResultsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceResultsModule_ProvideInvoiceResultsModelFactory implements Factory<InvoiceResultsContract.Model> {
  private final InvoiceResultsModule module;

  private final Provider<InvoiceResultsModel> modelProvider;

  public InvoiceResultsModule_ProvideInvoiceResultsModelFactory(InvoiceResultsModule module,
      Provider<InvoiceResultsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider's model is fetched first and passed to the module. A null return throws a
   * NullPointerException with the message below.
   */
  @Override
  public InvoiceResultsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceResultsModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceResultsModule_ProvideInvoiceResultsModelFactory create(
      InvoiceResultsModule module, Provider<InvoiceResultsModel> modelProvider) {
    return new InvoiceResultsModule_ProvideInvoiceResultsModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check for a caller that already holds the module and a model and needs
   * no provider.
   */
  public static InvoiceResultsContract.Model proxyProvideInvoiceResultsModel(
      InvoiceResultsModule instance, InvoiceResultsModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceResultsModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
