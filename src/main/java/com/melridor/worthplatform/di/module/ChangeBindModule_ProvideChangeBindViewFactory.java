/*
 * Delivers the module's stored View as a provider. get() and the static proxy both call the
 * module's view method and throw if it returns null, while create() only wraps the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindModule_ProvideChangeBindViewFactory implements Factory<ChangeBindContract.View> {
  private final ChangeBindModule module;

  public ChangeBindModule_ProvideChangeBindViewFactory(ChangeBindModule module) {
    this.module = module;
  }

  @Override
  public ChangeBindContract.View get() {
    // NullPointerException here when the module's constructor received a null view, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(module.provideChangeBindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindModule_ProvideChangeBindViewFactory create(ChangeBindModule module) {
    return new ChangeBindModule_ProvideChangeBindViewFactory(module);
  }

  public static ChangeBindContract.View proxyProvideChangeBindView(ChangeBindModule instance) {
    return Preconditions.checkNotNull(instance.provideChangeBindView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
