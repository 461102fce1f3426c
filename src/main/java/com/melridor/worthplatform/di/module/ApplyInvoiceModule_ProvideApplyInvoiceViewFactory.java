/*
 * Supplies the ApplyInvoiceContract.View held by an ApplyInvoiceModule to dependency injection,
 * either as a Factory whose get() asks the module on every call or through a static method that
 * takes the module directly. Both paths pass the result through Preconditions.checkNotNull, so a
 * null view throws NullPointerException with the given message.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyInvoiceModule_ProvideApplyInvoiceViewFactory implements Factory<ApplyInvoiceContract.View> {
  private final ApplyInvoiceModule module;

  public ApplyInvoiceModule_ProvideApplyInvoiceViewFactory(ApplyInvoiceModule module) {
    this.module = module;
  }

  @Override
  public ApplyInvoiceContract.View get() {
    return Preconditions.checkNotNull(module.provideApplyInvoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyInvoiceModule_ProvideApplyInvoiceViewFactory create(ApplyInvoiceModule module) {
    return new ApplyInvoiceModule_ProvideApplyInvoiceViewFactory(module);
  }

  public static ApplyInvoiceContract.View proxyProvideApplyInvoiceView(ApplyInvoiceModule instance) {
    return Preconditions.checkNotNull(instance.provideApplyInvoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
