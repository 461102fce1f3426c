/*
 * Provides the module's permission requester. Each get() calls the module's permission method,
 * which builds a new requester from the view's activity, and a null result is rejected. The static
 * proxy does the same for a module passed in directly.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindDetailModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final ChangeBindDetailModule module;

  public ChangeBindDetailModule_ProvidePermissionsFactory(ChangeBindDetailModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // The module dereferences its stored view inside this call, so a null view fails here before
    // the null check is reached.
    return Preconditions.checkNotNull(module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindDetailModule_ProvidePermissionsFactory create(
      ChangeBindDetailModule module) {
    return new ChangeBindDetailModule_ProvidePermissionsFactory(module);
  }

  public static RxPermissions proxyProvidePermissions(ChangeBindDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
