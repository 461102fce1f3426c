/*
 * Dagger Factory for IdentifyIdCardContract.Model that holds the module and a Provider of
 * IdentifyIdCardModel; get fetches a model from the provider, hands it to provideIdentifyModel,
 * which returns it as is, and checks the result for null. create builds the factory, and the
 * static proxy runs the same call with a module and model given directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;
import com.melridor.worthplatform.mvp.model.IdentifyIdCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentifyIdCardModule_ProvideIdentifyModelFactory
    implements Factory<IdentifyIdCardContract.Model> {
  private final IdentifyIdCardModule module;

  private final Provider<IdentifyIdCardModel> modelProvider;

  public IdentifyIdCardModule_ProvideIdentifyModelFactory(
      IdentifyIdCardModule module, Provider<IdentifyIdCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdentifyIdCardContract.Model get() {
    // No caching here: two get calls ask the provider twice, so sharing one model relies on the
    // provider or component scope.
    return Preconditions.checkNotNull(
        module.provideIdentifyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyIdCardModule_ProvideIdentifyModelFactory create(
      IdentifyIdCardModule module, Provider<IdentifyIdCardModel> modelProvider) {
    return new IdentifyIdCardModule_ProvideIdentifyModelFactory(module, modelProvider);
  }

  public static IdentifyIdCardContract.Model proxyProvideIdentifyModel(
      IdentifyIdCardModule instance, IdentifyIdCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideIdentifyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
