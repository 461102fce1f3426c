/*
 * Dagger Factory for AddAddressContract.Model. get() takes an AddAddressModel from the Provider,
 * hands it to AddAddressModule.provideAddAddressModel, and fails with NullPointerException if that
 * returns null. create() builds the factory, and the static proxy runs the same check on an
 * explicit module and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AddAddressContract;
import com.melridor.worthplatform.mvp.model.AddAddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_ProvideAddAddressModelFactory implements Factory<AddAddressContract.Model> {
  private final AddAddressModule module;

  private final Provider<AddAddressModel> modelProvider;

  public AddAddressModule_ProvideAddAddressModelFactory(
      AddAddressModule module,
      Provider<AddAddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddAddressContract.Model get() {
    // The provider is read on each call, so whether the model is fresh or shared depends on that
    // provider, not on this class.
    return Preconditions.checkNotNull(module.provideAddAddressModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddAddressModule_ProvideAddAddressModelFactory create(
      AddAddressModule module,
      Provider<AddAddressModel> modelProvider) {
    return new AddAddressModule_ProvideAddAddressModelFactory(module, modelProvider);
  }

  public static AddAddressContract.Model proxyProvideAddAddressModel(
      AddAddressModule instance,
      AddAddressModel model) {
    return Preconditions.checkNotNull(instance.provideAddAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
