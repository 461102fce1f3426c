/*
 * Factory that returns the EnterpriseCertificationContract.View held by an
 * EnterpriseCertificationModule, through get() or the static proxy, after a null check. Only the
 * module is needed, since the view was stored when the module was built.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseCertificationModule_ProvideEnterpriseCertificationViewFactory implements Factory<EnterpriseCertificationContract.View> {
  private final EnterpriseCertificationModule module;

  public EnterpriseCertificationModule_ProvideEnterpriseCertificationViewFactory(
      EnterpriseCertificationModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseCertificationContract.View get() {
    // A module built with a null view fails here with a NullPointerException rather than at
    // construction.
    return Preconditions.checkNotNull(module.provideEnterpriseCertificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseCertificationModule_ProvideEnterpriseCertificationViewFactory create(
      EnterpriseCertificationModule module) {
    return new EnterpriseCertificationModule_ProvideEnterpriseCertificationViewFactory(module);
  }

  public static EnterpriseCertificationContract.View proxyProvideEnterpriseCertificationView(
      EnterpriseCertificationModule instance) {
    return Preconditions.checkNotNull(instance.provideEnterpriseCertificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
