/*
 * Supplies the confirm contract's Model by getting an InvoiceConfirmModel from the stored provider
 * and handing it to InvoiceConfirmModule.provideInvoiceConfirmModel. Every get call goes to the
 * provider again, and a null result is rejected before it reaches the caller.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;
import com.melridor.worthplatform.mvp.model.InvoiceConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceConfirmModule_ProvideInvoiceConfirmModelFactory implements Factory<InvoiceConfirmContract.Model> {
  private final InvoiceConfirmModule module;

  private final Provider<InvoiceConfirmModel> modelProvider;

  public InvoiceConfirmModule_ProvideInvoiceConfirmModelFactory(InvoiceConfirmModule module,
      Provider<InvoiceConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked first, and its result becomes the module method's argument. A null
   * return from the module throws a NullPointerException with the message below.
   */
  @Override
  public InvoiceConfirmContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceConfirmModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceConfirmModule_ProvideInvoiceConfirmModelFactory create(
      InvoiceConfirmModule module, Provider<InvoiceConfirmModel> modelProvider) {
    return new InvoiceConfirmModule_ProvideInvoiceConfirmModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and the factory instance: the caller passes the module and an existing
   * model, and the same null check applies.
   */
  public static InvoiceConfirmContract.Model proxyProvideInvoiceConfirmModel(
      InvoiceConfirmModule instance, InvoiceConfirmModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceConfirmModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
