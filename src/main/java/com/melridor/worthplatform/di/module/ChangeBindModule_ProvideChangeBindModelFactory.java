/*
 * Adapts the module's model method to a provider. get() pulls a concrete model from the stored
 * provider, runs it through the module and rejects null. create() pairs the two arguments, and the
 * static proxy applies the module call and null check to a ready model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeBindContract;
import com.melridor.worthplatform.mvp.model.ChangeBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBindModule_ProvideChangeBindModelFactory implements Factory<ChangeBindContract.Model> {
  private final ChangeBindModule module;

  private final Provider<ChangeBindModel> modelProvider;

  public ChangeBindModule_ProvideChangeBindModelFactory(ChangeBindModule module,
      Provider<ChangeBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeBindContract.Model get() {
    // A null from the module throws NullPointerException with this message, because the binding is
    // not nullable.
    return Preconditions.checkNotNull(module.provideChangeBindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindModule_ProvideChangeBindModelFactory create(ChangeBindModule module,
      Provider<ChangeBindModel> modelProvider) {
    return new ChangeBindModule_ProvideChangeBindModelFactory(module, modelProvider);
  }

  public static ChangeBindContract.Model proxyProvideChangeBindModel(ChangeBindModule instance,
      ChangeBindModel model) {
    return Preconditions.checkNotNull(instance.provideChangeBindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
