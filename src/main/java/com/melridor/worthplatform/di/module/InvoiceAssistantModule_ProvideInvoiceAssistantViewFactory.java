/*
 * Supplies the invoice assistant contract's View by asking the stored module for it. No provider
 * is needed because the view comes from the module itself, and each get call checks the result for
 * null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAssistantModule_ProvideInvoiceAssistantViewFactory implements Factory<InvoiceAssistantContract.View> {
  private final InvoiceAssistantModule module;

  public InvoiceAssistantModule_ProvideInvoiceAssistantViewFactory(InvoiceAssistantModule module) {
    this.module = module;
  }

  /**
   * If the module holds a null view, this throws a NullPointerException with the message below
   * rather than returning null.
   */
  @Override
  public InvoiceAssistantContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceAssistantView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoiceAssistantModule_ProvideInvoiceAssistantViewFactory create(
      InvoiceAssistantModule module) {
    return new InvoiceAssistantModule_ProvideInvoiceAssistantViewFactory(module);
  }

  /**
   * Does the same as get, but without a factory instance, taking the module directly.
   */
  public static InvoiceAssistantContract.View proxyProvideInvoiceAssistantView(
      InvoiceAssistantModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceAssistantView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
