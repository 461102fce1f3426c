/*
 * Supplies CommunityContract.Model to Dagger. Each get() pulls a CommunityModel from the stored
 * provider and passes it to the module's provideCommunityModel. It throws NullPointerException
 * with the quoted message if that returns null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CommunityContract;
import com.melridor.worthplatform.mvp.model.CommunityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityModule_ProvideCommunityModelFactory implements Factory<CommunityContract.Model> {
  private final CommunityModule module;

  /**
   * Held as a Provider rather than a model, so the model is obtained only when get() runs.
   */
  private final Provider<CommunityModel> modelProvider;

  public CommunityModule_ProvideCommunityModelFactory(CommunityModule module,
      Provider<CommunityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityContract.Model get() {
    return Preconditions.checkNotNull(module.provideCommunityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommunityModule_ProvideCommunityModelFactory create(CommunityModule module,
      Provider<CommunityModel> modelProvider) {
    return new CommunityModule_ProvideCommunityModelFactory(module, modelProvider);
  }

  /**
   * Same call and null check for a caller that already holds both the module instance and a model.
   */
  public static CommunityContract.Model proxyProvideCommunityModel(CommunityModule instance,
      CommunityModel model) {
    return Preconditions.checkNotNull(instance.provideCommunityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
