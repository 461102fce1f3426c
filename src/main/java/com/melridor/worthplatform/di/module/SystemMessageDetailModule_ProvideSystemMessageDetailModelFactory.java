/*
 * Produces the system-message detail Model for Dagger. Each get obtains a SystemMessageDetailModel
 * from the injected provider, passes it to the module's provideSystemMessageDetailModel, and
 * throws NullPointerException with a fixed message if the result is null. The module and provider
 * are captured at construction and never replaced.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;
import com.melridor.worthplatform.mvp.model.SystemMessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMessageDetailModule_ProvideSystemMessageDetailModelFactory implements Factory<SystemMessageDetailContract.Model> {
  private final SystemMessageDetailModule module;

  private final Provider<SystemMessageDetailModel> modelProvider;

  public SystemMessageDetailModule_ProvideSystemMessageDetailModelFactory(
      SystemMessageDetailModule module, Provider<SystemMessageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemMessageDetailContract.Model get() {
    // The provider is invoked first, so an error while building the concrete model is raised
    // before the module method runs.
    return Preconditions.checkNotNull(module.provideSystemMessageDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemMessageDetailModule_ProvideSystemMessageDetailModelFactory create(
      SystemMessageDetailModule module, Provider<SystemMessageDetailModel> modelProvider) {
    return new SystemMessageDetailModule_ProvideSystemMessageDetailModelFactory(module, modelProvider);
  }

  /**
   * Same as get but with a model already in hand instead of a provider.
   */
  public static SystemMessageDetailContract.Model proxyProvideSystemMessageDetailModel(
      SystemMessageDetailModule instance, SystemMessageDetailModel model) {
    return Preconditions.checkNotNull(instance.provideSystemMessageDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
