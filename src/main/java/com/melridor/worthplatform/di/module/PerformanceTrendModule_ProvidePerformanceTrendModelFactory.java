/*
 * Produces the performance-trend Model on request. get() obtains a PerformanceTrendModel from the
 * provider, passes it through the module's provides method, and throws a NullPointerException with
 * the given message if the outcome is null. create wraps a module and provider into a factory; the
 * static proxy runs the same null-checked call on a model the caller already has.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PerformanceTrendContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceTrendModule_ProvidePerformanceTrendModelFactory implements Factory<PerformanceTrendContract.Model> {
  private final PerformanceTrendModule module;

  /**
   * Called on every get(), so whether the same model comes back each time depends on this
   * provider's scoping.
   */
  private final Provider<PerformanceTrendModel> modelProvider;

  public PerformanceTrendModule_ProvidePerformanceTrendModelFactory(PerformanceTrendModule module, Provider<PerformanceTrendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceTrendContract.Model get() {
    // The provider is invoked before the module method, and the null check applies to what the
    // module returns.
    return Preconditions.checkNotNull(module.providePerformanceTrendModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerformanceTrendModule_ProvidePerformanceTrendModelFactory create(PerformanceTrendModule module, Provider<PerformanceTrendModel> modelProvider) {
    return new PerformanceTrendModule_ProvidePerformanceTrendModelFactory(module, modelProvider);
  }

  public static PerformanceTrendContract.Model proxyProvidePerformanceTrendModel(PerformanceTrendModule instance, PerformanceTrendModel model) {
    return Preconditions.checkNotNull(instance.providePerformanceTrendModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
