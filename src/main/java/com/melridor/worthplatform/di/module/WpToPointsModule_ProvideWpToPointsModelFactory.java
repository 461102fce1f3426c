/*
 * Builds the points contract's Model on request. get obtains a WpToPointsModel from the provider,
 * runs it through the module's provide method and refuses a null result. The static proxy applies
 * the same step to a model the caller supplies directly, so the provider is never consulted.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WpToPointsContract;
import com.melridor.worthplatform.mvp.model.WpToPointsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WpToPointsModule_ProvideWpToPointsModelFactory implements Factory<WpToPointsContract.Model> {
  private final WpToPointsModule module;

  private final Provider<WpToPointsModel> modelProvider;

  public WpToPointsModule_ProvideWpToPointsModelFactory(
      WpToPointsModule module, Provider<WpToPointsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WpToPointsContract.Model get() {
    // A null from the module turns into a NullPointerException with this message here, rather than
    // a null dependency downstream.
    return Preconditions.checkNotNull(
        module.provideWpToPointsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WpToPointsModule_ProvideWpToPointsModelFactory create(
      WpToPointsModule module, Provider<WpToPointsModel> modelProvider) {
    return new WpToPointsModule_ProvideWpToPointsModelFactory(module, modelProvider);
  }

  public static WpToPointsContract.Model proxyProvideWpToPointsModel(
      WpToPointsModule instance, WpToPointsModel model) {
    return Preconditions.checkNotNull(
        instance.provideWpToPointsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
