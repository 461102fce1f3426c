/*
 * Builds PresentResultContract.Model instances for the Dagger graph. get() first pulls a
 * PresentResultModel from the injected provider, then passes it to the module's provider method,
 * which returns it as the contract type. The module and provider given at construction are reused
 * for every call.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PresentResultContract;
import com.melridor.worthplatform.mvp.model.PresentResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentResultModule_ProvidePresentResultModelFactory implements Factory<PresentResultContract.Model> {
  private final PresentResultModule module;

  private final Provider<PresentResultModel> modelProvider;

  public PresentResultModule_ProvidePresentResultModelFactory(PresentResultModule module,
      Provider<PresentResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresentResultContract.Model get() {
    // A null from the module throws NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(module.providePresentResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresentResultModule_ProvidePresentResultModelFactory create(PresentResultModule module,
      Provider<PresentResultModel> modelProvider) {
    return new PresentResultModule_ProvidePresentResultModelFactory(module, modelProvider);
  }

  /**
   * Static helper for callers that already hold both module and model.
   */
  public static PresentResultContract.Model proxyProvidePresentResultModel(PresentResultModule instance,
      PresentResultModel model) {
    return Preconditions.checkNotNull(instance.providePresentResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
