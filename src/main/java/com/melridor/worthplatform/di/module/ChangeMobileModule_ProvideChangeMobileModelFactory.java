/*
 * Builds ChangeMobileContract.Model by fetching a ChangeMobileModel from its provider and passing
 * it to the module's provideChangeMobileModel. If that method returns null, a NullPointerException
 * with a fixed message is thrown instead.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;
import com.melridor.worthplatform.mvp.model.ChangeMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMobileModule_ProvideChangeMobileModelFactory implements Factory<ChangeMobileContract.Model> {
  private final ChangeMobileModule module;

  /**
   * Supplies the concrete model; one instance is requested per get().
   */
  private final Provider<ChangeMobileModel> modelProvider;

  public ChangeMobileModule_ProvideChangeMobileModelFactory(ChangeMobileModule module,
      Provider<ChangeMobileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeMobileContract.Model get() {
    // The provider is queried before the module is called, so a failure inside the provider
    // surfaces before the module runs.
    return Preconditions.checkNotNull(
        module.provideChangeMobileModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeMobileModule_ProvideChangeMobileModelFactory create(
      ChangeMobileModule module, Provider<ChangeMobileModel> modelProvider) {
    return new ChangeMobileModule_ProvideChangeMobileModelFactory(module, modelProvider);
  }

  /**
   * Static entry that skips the provider and passes the given model straight to the module,
   * keeping the null check.
   */
  public static ChangeMobileContract.Model proxyProvideChangeMobileModel(ChangeMobileModule instance,
      ChangeMobileModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangeMobileModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
