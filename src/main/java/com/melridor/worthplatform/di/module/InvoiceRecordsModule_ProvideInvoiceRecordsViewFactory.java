/*
 * Supplies the invoice records contract's View by returning the view held by the stored
 * InvoiceRecordsModule. No provider is involved, and each get call rechecks the value for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceRecordsModule_ProvideInvoiceRecordsViewFactory implements Factory<InvoiceRecordsContract.View> {
  private final InvoiceRecordsModule module;

  public InvoiceRecordsModule_ProvideInvoiceRecordsViewFactory(InvoiceRecordsModule module) {
    this.module = module;
  }

  /**
   * A module constructed with a null view makes this throw a NullPointerException instead of
   * returning null.
   */
  @Override
  public InvoiceRecordsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceRecordsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceRecordsModule_ProvideInvoiceRecordsViewFactory create(
      InvoiceRecordsModule module) {
    return new InvoiceRecordsModule_ProvideInvoiceRecordsViewFactory(module);
  }

  /**
   * Does the same as get for a caller that passes the module directly.
   */
  public static InvoiceRecordsContract.View proxyProvideInvoiceRecordsView(
      InvoiceRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceRecordsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
