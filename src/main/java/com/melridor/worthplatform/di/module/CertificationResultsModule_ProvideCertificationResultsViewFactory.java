/*
 * Exposes the module's stored View as a provider. Both get() and the static proxy call the
 * module's view method and throw if it returns null, while create() just wraps a module instance.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CertificationResultsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationResultsModule_ProvideCertificationResultsViewFactory implements Factory<CertificationResultsContract.View> {
  private final CertificationResultsModule module;

  public CertificationResultsModule_ProvideCertificationResultsViewFactory(
      CertificationResultsModule module) {
    this.module = module;
  }

  @Override
  public CertificationResultsContract.View get() {
    // Fails here with NullPointerException if the module was built with a null view, since the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(module.provideCertificationResultsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CertificationResultsModule_ProvideCertificationResultsViewFactory create(
      CertificationResultsModule module) {
    return new CertificationResultsModule_ProvideCertificationResultsViewFactory(module);
  }

  /**
   * Performs the same null-checked call without a factory, for callers that hold the module
   * directly.
   */
  public static CertificationResultsContract.View proxyProvideCertificationResultsView(
      CertificationResultsModule instance) {
    return Preconditions.checkNotNull(instance.provideCertificationResultsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
