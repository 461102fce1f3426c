/*
 * Serves the View held by the module through the provider interface. get() and the static proxy
 * both read it through the module's view method and reject null, and create() only wraps the
 * module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationTypeModule_ProvideCertificationTypeViewFactory implements Factory<CertificationTypeContract.View> {
  private final CertificationTypeModule module;

  public CertificationTypeModule_ProvideCertificationTypeViewFactory(
      CertificationTypeModule module) {
    this.module = module;
  }

  @Override
  public CertificationTypeContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(module.provideCertificationTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CertificationTypeModule_ProvideCertificationTypeViewFactory create(
      CertificationTypeModule module) {
    return new CertificationTypeModule_ProvideCertificationTypeViewFactory(module);
  }

  public static CertificationTypeContract.View proxyProvideCertificationTypeView(
      CertificationTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideCertificationTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
