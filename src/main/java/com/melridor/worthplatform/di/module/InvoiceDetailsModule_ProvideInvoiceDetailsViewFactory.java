/*
 * Supplies the invoice details contract's View by asking the stored InvoiceDetailsModule, which
 * returns the view it was constructed with. Every get call repeats that lookup and checks it for
 * null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory implements Factory<InvoiceDetailsContract.View> {
  private final InvoiceDetailsModule module;

  public InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory(InvoiceDetailsModule module) {
    this.module = module;
  }

  /**
   * If the module's view is null, this throws a NullPointerException with the message below rather
   * than returning null.
   */
  @Override
  public InvoiceDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceDetailsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory create(
      InvoiceDetailsModule module) {
    return new InvoiceDetailsModule_ProvideInvoiceDetailsViewFactory(module);
  }

  /**
   * Same as get, but it takes the module as an argument instead of using a factory instance.
   */
  public static InvoiceDetailsContract.View proxyProvideInvoiceDetailsView(
      InvoiceDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceDetailsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
