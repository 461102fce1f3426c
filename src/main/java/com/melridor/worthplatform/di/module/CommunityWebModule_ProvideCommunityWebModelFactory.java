/*
 * Supplies CommunityWebContract.Model by pulling a CommunityWebModel from modelProvider and
 * passing it through CommunityWebModule.provideCommunityWebModel. get asks the provider each time,
 * so whether the same model comes back depends on how that provider is scoped.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CommunityWebContract;
import com.melridor.worthplatform.mvp.model.CommunityWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityWebModule_ProvideCommunityWebModelFactory implements Factory<CommunityWebContract.Model> {
  private final CommunityWebModule module;

  /**
   * Source of the concrete model handed to the module; it is queried once per get call.
   */
  private final Provider<CommunityWebModel> modelProvider;

  public CommunityWebModule_ProvideCommunityWebModelFactory(CommunityWebModule module,
      Provider<CommunityWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityWebContract.Model get() {
    // A null from the module makes checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(module.provideCommunityWebModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityWebModule_ProvideCommunityWebModelFactory create(CommunityWebModule module,
      Provider<CommunityWebModel> modelProvider) {
    return new CommunityWebModule_ProvideCommunityWebModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built model instead of a Provider, then applies the same null check.
   */
  public static CommunityWebContract.Model proxyProvideCommunityWebModel(CommunityWebModule instance,
      CommunityWebModel model) {
    return Preconditions.checkNotNull(instance.provideCommunityWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
