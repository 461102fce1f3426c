/*
 * Supplies the confirm contract's View by returning whatever the stored InvoiceConfirmModule was
 * built with. There is no provider here, because the view lives in the module, and each call
 * checks it for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceConfirmModule_ProvideInvoiceConfirmViewFactory implements Factory<InvoiceConfirmContract.View> {
  private final InvoiceConfirmModule module;

  public InvoiceConfirmModule_ProvideInvoiceConfirmViewFactory(InvoiceConfirmModule module) {
    this.module = module;
  }

  /**
   * A module built with a null view makes this throw a NullPointerException instead of returning
   * null.
   */
  @Override
  public InvoiceConfirmContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceConfirmView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceConfirmModule_ProvideInvoiceConfirmViewFactory create(
      InvoiceConfirmModule module) {
    return new InvoiceConfirmModule_ProvideInvoiceConfirmViewFactory(module);
  }

  /**
   * Same check as get, called with a module instance instead of through a factory.
   */
  public static InvoiceConfirmContract.View proxyProvideInvoiceConfirmView(
      InvoiceConfirmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceConfirmView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
