/*
 * Supplies the WecharAccessContract.Model binding as a Dagger Factory. get() resolves a
 * WecharAccessModel through modelProvider, routes it through
 * WecharAccessModule.provideWecharAccessModel, and throws if the result is null. Since that module
 * method returns its argument, the value is the provider's model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WecharAccessContract;
import com.melridor.worthplatform.mvp.model.WecharAccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WecharAccessModule_ProvideWecharAccessModelFactory implements Factory<WecharAccessContract.Model> {
  private final WecharAccessModule module;

  private final Provider<WecharAccessModel> modelProvider;

  public WecharAccessModule_ProvideWecharAccessModelFactory(WecharAccessModule module,
      Provider<WecharAccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WecharAccessContract.Model get() {
    // No caching: each call resolves the provider and calls the module again.
    return Preconditions.checkNotNull(module.provideWecharAccessModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WecharAccessModule_ProvideWecharAccessModelFactory create(
      WecharAccessModule module, Provider<WecharAccessModel> modelProvider) {
    return new WecharAccessModule_ProvideWecharAccessModelFactory(module, modelProvider);
  }

  /**
   * For a model that is already resolved; applies the same module call and null check as get().
   */
  public static WecharAccessContract.Model proxyProvideWecharAccessModel(WecharAccessModule instance,
      WecharAccessModel model) {
    return Preconditions.checkNotNull(instance.provideWecharAccessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
