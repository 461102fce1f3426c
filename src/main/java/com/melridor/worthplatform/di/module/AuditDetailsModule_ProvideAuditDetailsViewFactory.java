/*
 * Returns the AuditDetailsContract.View kept in an AuditDetailsModule, via a Factory made by
 * create() or via a static proxy taking the module directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuditDetailsModule_ProvideAuditDetailsViewFactory implements Factory<AuditDetailsContract.View> {
  private final AuditDetailsModule module;

  public AuditDetailsModule_ProvideAuditDetailsViewFactory(AuditDetailsModule module) {
    this.module = module;
  }

  @Override
  public AuditDetailsContract.View get() {
    // No caching happens here: the module's stored view is returned each time, and checkNotNull
    // turns a null view into a NullPointerException at injection.
    return Preconditions.checkNotNull(module.provideAuditDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuditDetailsModule_ProvideAuditDetailsViewFactory create(AuditDetailsModule module) {
    return new AuditDetailsModule_ProvideAuditDetailsViewFactory(module);
  }

  public static AuditDetailsContract.View proxyProvideAuditDetailsView(AuditDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideAuditDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
