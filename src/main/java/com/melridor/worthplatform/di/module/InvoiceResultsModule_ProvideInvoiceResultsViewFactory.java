/*
 * Supplies the invoice results contract's View by asking the stored InvoiceResultsModule for the
 * view it was built with. Every get call repeats the lookup and checks the value for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceResultsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceResultsModule_ProvideInvoiceResultsViewFactory implements Factory<InvoiceResultsContract.View> {
  private final InvoiceResultsModule module;

  public InvoiceResultsModule_ProvideInvoiceResultsViewFactory(InvoiceResultsModule module) {
    this.module = module;
  }

  /**
   * If the module's view is null, this throws a NullPointerException with the message below
   * instead of returning null.
   */
  @Override
  public InvoiceResultsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceResultsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceResultsModule_ProvideInvoiceResultsViewFactory create(
      InvoiceResultsModule module) {
    return new InvoiceResultsModule_ProvideInvoiceResultsViewFactory(module);
  }

  /**
   * Same as get, but it is given the module instead of using a factory instance.
   */
  public static InvoiceResultsContract.View proxyProvideInvoiceResultsView(
      InvoiceResultsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceResultsView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
