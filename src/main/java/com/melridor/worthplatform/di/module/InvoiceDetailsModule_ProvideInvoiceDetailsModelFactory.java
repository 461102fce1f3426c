/*
 * Supplies the invoice details contract's Model by taking an InvoiceDetailsModel from the stored
 * provider and passing it through InvoiceDetailsModule.provideInvoiceDetailsModel. No value is
 * kept between calls: each get goes back to the provider, and a null result is rejected.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceDetailsContract;
import com.melridor.worthplatform.mvp.model.InvoiceDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory implements Factory<InvoiceDetailsContract.Model> {
  private final InvoiceDetailsModule module;

  private final Provider<InvoiceDetailsModel> modelProvider;

  public InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory(InvoiceDetailsModule module,
      Provider<InvoiceDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider's model is fetched first and becomes the module method's argument. If the module
   * returns null, a NullPointerException with the message below is thrown.
   */
  @Override
  public InvoiceDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceDetailsModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory create(
      InvoiceDetailsModule module, Provider<InvoiceDetailsModel> modelProvider) {
    return new InvoiceDetailsModule_ProvideInvoiceDetailsModelFactory(module, modelProvider);
  }

  /**
   * For a caller that already has the module and a model: no provider is used, and the same null
   * check is applied.
   */
  public static InvoiceDetailsContract.Model proxyProvideInvoiceDetailsModel(
      InvoiceDetailsModule instance, InvoiceDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceDetailsModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
