/*
 * Provides the module's permission requester. get() and the static proxy call the module's
 * permission method, which constructs a requester from the view's activity, and both reject a null
 * result.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final ChangeBindModule module;

  public ChangeBindModule_ProvidePermissionsFactory(ChangeBindModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // The module reads its stored view during this call, so a null view fails before the null
    // check runs.
    return Preconditions.checkNotNull(module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindModule_ProvidePermissionsFactory create(ChangeBindModule module) {
    return new ChangeBindModule_ProvidePermissionsFactory(module);
  }

  public static RxPermissions proxyProvidePermissions(ChangeBindModule instance) {
    return Preconditions.checkNotNull(instance.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
