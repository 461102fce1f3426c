/*
 * Dagger Factory for PublicityMaterialContract.Model. get() chains two steps: it pulls a concrete
 * PublicityMaterialModel from the provider given at construction, then hands it to the module's
 * binding method. The module and provider fields never change after construction.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PublicityMaterialContract;
import com.melridor.worthplatform.mvp.model.PublicityMaterialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicityMaterialModule_ProvidePublicityMaterialModelFactory implements Factory<PublicityMaterialContract.Model> {
  private final PublicityMaterialModule module;

  private final Provider<PublicityMaterialModel> modelProvider;

  public PublicityMaterialModule_ProvidePublicityMaterialModelFactory(
      PublicityMaterialModule module, Provider<PublicityMaterialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicityMaterialContract.Model get() {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message,
    // so a null Model never reaches a consumer.
    return Preconditions.checkNotNull(module.providePublicityMaterialModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicityMaterialModule_ProvidePublicityMaterialModelFactory create(
      PublicityMaterialModule module, Provider<PublicityMaterialModel> modelProvider) {
    return new PublicityMaterialModule_ProvidePublicityMaterialModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already hold the module and model; no provider is involved.
   */
  public static PublicityMaterialContract.Model proxyProvidePublicityMaterialModel(
      PublicityMaterialModule instance, PublicityMaterialModel model) {
    return Preconditions.checkNotNull(instance.providePublicityMaterialModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
