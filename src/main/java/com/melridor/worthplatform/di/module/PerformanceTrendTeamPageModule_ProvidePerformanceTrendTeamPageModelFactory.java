/*
 * Produces the performance-trend team page Model on request. get() takes a
 * PerformanceTrendTeamPageModel from the provider and passes it through the module's provides
 * method. A null result raises a NullPointerException with the shown message. create builds the
 * factory from a module and provider, and the static proxy runs the same module call and null
 * check on a model the caller passes in, bypassing the provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PerformanceTrendTeamPageContract;
import com.melridor.worthplatform.mvp.model.PerformanceTrendTeamPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageModelFactory implements Factory<PerformanceTrendTeamPageContract.Model> {
  private final PerformanceTrendTeamPageModule module;

  /**
   * Invoked on each get(), so whether callers share one model depends on this provider's scoping,
   * not on the factory.
   */
  private final Provider<PerformanceTrendTeamPageModel> modelProvider;

  public PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageModelFactory(PerformanceTrendTeamPageModule module, Provider<PerformanceTrendTeamPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceTrendTeamPageContract.Model get() {
    // The provider runs first, then the module method, then the null check; an exception from the
    // provider escapes before the check.
    return Preconditions.checkNotNull(module.providePerformanceTrendTeamPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageModelFactory create(PerformanceTrendTeamPageModule module, Provider<PerformanceTrendTeamPageModel> modelProvider) {
    return new PerformanceTrendTeamPageModule_ProvidePerformanceTrendTeamPageModelFactory(module, modelProvider);
  }

  public static PerformanceTrendTeamPageContract.Model proxyProvidePerformanceTrendTeamPageModel(PerformanceTrendTeamPageModule instance, PerformanceTrendTeamPageModel model) {
    return Preconditions.checkNotNull(instance.providePerformanceTrendTeamPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
