/*
 * Supplies the invoice records contract's Model by getting an InvoiceRecordsModel from the stored
 * provider and passing it to InvoiceRecordsModule.provideInvoiceRecordsModel. The factory caches
 * nothing, so each get consults the provider again and checks the result for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;
import com.melridor.worthplatform.mvp.model.InvoiceRecordsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceRecordsModule_ProvideInvoiceRecordsModelFactory implements Factory<InvoiceRecordsContract.Model> {
  private final InvoiceRecordsModule module;

  private final Provider<InvoiceRecordsModel> modelProvider;

  public InvoiceRecordsModule_ProvideInvoiceRecordsModelFactory(InvoiceRecordsModule module,
      Provider<InvoiceRecordsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is called before the module, because its model is the module method's argument. A
   * null from the module throws a NullPointerException with the message below.
   */
  @Override
  public InvoiceRecordsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceRecordsModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceRecordsModule_ProvideInvoiceRecordsModelFactory create(
      InvoiceRecordsModule module, Provider<InvoiceRecordsModel> modelProvider) {
    return new InvoiceRecordsModule_ProvideInvoiceRecordsModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready model and the module directly, with no provider, and applies the same null
   * check.
   */
  public static InvoiceRecordsContract.Model proxyProvideInvoiceRecordsModel(
      InvoiceRecordsModule instance, InvoiceRecordsModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceRecordsModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
