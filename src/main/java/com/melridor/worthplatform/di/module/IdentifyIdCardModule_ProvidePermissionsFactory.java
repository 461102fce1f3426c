/*
 * Dagger Factory for RxPermissions that calls IdentifyIdCardModule.providePermissions on every
 * get, so each call here builds a new RxPermissions from the module's view; create and the static
 * proxy give the same null-checked call.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyIdCardModule_ProvidePermissionsFactory
    implements Factory<RxPermissions> {
  private final IdentifyIdCardModule module;

  public IdentifyIdCardModule_ProvidePermissionsFactory(IdentifyIdCardModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A non-null result is expected; a null one throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyIdCardModule_ProvidePermissionsFactory create(IdentifyIdCardModule module) {
    return new IdentifyIdCardModule_ProvidePermissionsFactory(module);
  }

  public static RxPermissions proxyProvidePermissions(IdentifyIdCardModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
