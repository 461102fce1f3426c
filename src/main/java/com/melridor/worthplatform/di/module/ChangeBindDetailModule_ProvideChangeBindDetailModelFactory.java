/*
 * Wraps the module's model binding as a provider. get() takes a concrete model from the stored
 * provider, passes it through the module and rejects a null result. create() builds an instance
 * from a module and provider, and the static proxy repeats the module call and null check for a
 * model the caller supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;
import com.melridor.worthplatform.mvp.model.ChangeBindDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBindDetailModule_ProvideChangeBindDetailModelFactory implements Factory<ChangeBindDetailContract.Model> {
  private final ChangeBindDetailModule module;

  /**
   * Consulted on every get(), so whether callers share one model is decided by this provider.
   */
  private final Provider<ChangeBindDetailModel> modelProvider;

  public ChangeBindDetailModule_ProvideChangeBindDetailModelFactory(ChangeBindDetailModule module,
      Provider<ChangeBindDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeBindDetailContract.Model get() {
    // NullPointerException with this message if the module returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNull(module.provideChangeBindDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindDetailModule_ProvideChangeBindDetailModelFactory create(
      ChangeBindDetailModule module, Provider<ChangeBindDetailModel> modelProvider) {
    return new ChangeBindDetailModule_ProvideChangeBindDetailModelFactory(module, modelProvider);
  }

  public static ChangeBindDetailContract.Model proxyProvideChangeBindDetailModel(
      ChangeBindDetailModule instance, ChangeBindDetailModel model) {
    return Preconditions.checkNotNull(instance.provideChangeBindDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
