/*
 * Supplies the PresentVerificationContract.View to the Dagger graph by calling the held
 * PresentVerificationModule's view provider on each get(). That provider returns the
 * constructor-given view, so a module built with null makes get() throw NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PresentVerificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentVerificationModule_ProvidePresentVerificationViewFactory implements Factory<PresentVerificationContract.View> {
  private final PresentVerificationModule module;

  public PresentVerificationModule_ProvidePresentVerificationViewFactory(
      PresentVerificationModule module) {
    this.module = module;
  }

  @Override
  public PresentVerificationContract.View get() {
    return Preconditions.checkNotNull(module.providePresentVerificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor for whoever wires the graph; it only stores the module and does not call
   * it.
   */
  public static PresentVerificationModule_ProvidePresentVerificationViewFactory create(
      PresentVerificationModule module) {
    return new PresentVerificationModule_ProvidePresentVerificationViewFactory(module);
  }

  public static PresentVerificationContract.View proxyProvidePresentVerificationView(
      PresentVerificationModule instance) {
    return Preconditions.checkNotNull(instance.providePresentVerificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
