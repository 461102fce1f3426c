/*
 * Presents the module's stored View through the provider interface. get() and the static proxy
 * both read it via the module's view method and reject null, and create() simply wraps the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindDetailModule_ProvideChangeBindDetailViewFactory implements Factory<ChangeBindDetailContract.View> {
  private final ChangeBindDetailModule module;

  public ChangeBindDetailModule_ProvideChangeBindDetailViewFactory(ChangeBindDetailModule module) {
    this.module = module;
  }

  @Override
  public ChangeBindDetailContract.View get() {
    // Throws NullPointerException when the module was built with a null view, since this binding
    // does not allow null.
    return Preconditions.checkNotNull(module.provideChangeBindDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindDetailModule_ProvideChangeBindDetailViewFactory create(
      ChangeBindDetailModule module) {
    return new ChangeBindDetailModule_ProvideChangeBindDetailViewFactory(module);
  }

  public static ChangeBindDetailContract.View proxyProvideChangeBindDetailView(
      ChangeBindDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideChangeBindDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
