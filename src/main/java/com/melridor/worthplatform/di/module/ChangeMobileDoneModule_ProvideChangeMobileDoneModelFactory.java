/*
 * Produces ChangeMobileDoneContract.Model in two steps: it pulls a ChangeMobileDoneModel from its
 * provider, then passes it through the module's provider method, which returns it as the interface
 * type. A null result from the module stops with a NullPointerException instead of being handed
 * on.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;
import com.melridor.worthplatform.mvp.model.ChangeMobileDoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMobileDoneModule_ProvideChangeMobileDoneModelFactory implements Factory<ChangeMobileDoneContract.Model> {
  private final ChangeMobileDoneModule module;

  /**
   * Source of the concrete model, asked for one instance on each get() call.
   */
  private final Provider<ChangeMobileDoneModel> modelProvider;

  public ChangeMobileDoneModule_ProvideChangeMobileDoneModelFactory(ChangeMobileDoneModule module,
      Provider<ChangeMobileDoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeMobileDoneContract.Model get() {
    // The provider is resolved first and its result is handed to the module. The null check sees
    // only what the module returns.
    return Preconditions.checkNotNull(
        module.provideChangeMobileDoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeMobileDoneModule_ProvideChangeMobileDoneModelFactory create(
      ChangeMobileDoneModule module, Provider<ChangeMobileDoneModel> modelProvider) {
    return new ChangeMobileDoneModule_ProvideChangeMobileDoneModelFactory(module, modelProvider);
  }

  /**
   * Static variant that takes an already built model, so no provider is consulted; the null check
   * still applies.
   */
  public static ChangeMobileDoneContract.Model proxyProvideChangeMobileDoneModel(
      ChangeMobileDoneModule instance, ChangeMobileDoneModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangeMobileDoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
