/*
 * Produces the performance-trend page Model on request. get() asks the provider for a
 * PerformanceTrendPageModel, sends it through the module's provides method, and raises a
 * NullPointerException with the given message if the result is null. create assembles the factory
 * from a module and provider. The static proxy gives the same null-checked result for a model
 * supplied directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PerformanceTrendPageContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceTrendPageModule_ProvidePerformanceTrendPageModelFactory implements Factory<PerformanceTrendPageContract.Model> {
  private final PerformanceTrendPageModule module;

  /**
   * Asked for a model on every get(), so reuse of one instance rests on how this provider is
   * scoped.
   */
  private final Provider<PerformanceTrendPageModel> modelProvider;

  public PerformanceTrendPageModule_ProvidePerformanceTrendPageModelFactory(PerformanceTrendPageModule module, Provider<PerformanceTrendPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceTrendPageContract.Model get() {
    // Order is provider, then module method, then null check; an error inside the provider
    // propagates before any check.
    return Preconditions.checkNotNull(module.providePerformanceTrendPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerformanceTrendPageModule_ProvidePerformanceTrendPageModelFactory create(PerformanceTrendPageModule module, Provider<PerformanceTrendPageModel> modelProvider) {
    return new PerformanceTrendPageModule_ProvidePerformanceTrendPageModelFactory(module, modelProvider);
  }

  public static PerformanceTrendPageContract.Model proxyProvidePerformanceTrendPageModel(PerformanceTrendPageModule instance, PerformanceTrendPageModel model) {
    return Preconditions.checkNotNull(instance.providePerformanceTrendPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
