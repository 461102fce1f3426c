/*
 * Produces CreateMerchantContract.Model by fetching a CreateMerchantModel from modelProvider and
 * routing it through CreateMerchantModule.provideCreateMerchantModel, which returns it unchanged.
 * The static proxy does the same for a caller that already holds a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;
import com.melridor.worthplatform.mvp.model.CreateMerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMerchantModule_ProvideCreateMerchantModelFactory implements Factory<CreateMerchantContract.Model> {
  private final CreateMerchantModule module;

  /**
   * Asked for a value on every get call; whether an instance is reused depends on the provider's
   * own scoping.
   */
  private final Provider<CreateMerchantModel> modelProvider;

  public CreateMerchantModule_ProvideCreateMerchantModelFactory(CreateMerchantModule module,
      Provider<CreateMerchantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateMerchantContract.Model get() {
    // The provider is called before the module method, and checkNotNull throws
    // NullPointerException if the result is null.
    return Preconditions.checkNotNull(module.provideCreateMerchantModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateMerchantModule_ProvideCreateMerchantModelFactory create(
      CreateMerchantModule module, Provider<CreateMerchantModel> modelProvider) {
    return new CreateMerchantModule_ProvideCreateMerchantModelFactory(module, modelProvider);
  }

  public static CreateMerchantContract.Model proxyProvideCreateMerchantModel(
      CreateMerchantModule instance, CreateMerchantModel model) {
    return Preconditions.checkNotNull(instance.provideCreateMerchantModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
