/*
 * Turns the module's provideClientMaintainModel method into a Dagger Factory for
 * ClientMaintainContract.Model. The module and a Provider of ClientMaintainModel are both fixed at
 * construction. get() draws a ClientMaintainModel from the provider, hands it to the module, and
 * returns the result only if it is non-null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientMaintainContract;
import com.melridor.worthplatform.mvp.model.ClientMaintainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientMaintainModule_ProvideClientMaintainModelFactory implements Factory<ClientMaintainContract.Model> {
  private final ClientMaintainModule module;

  /**
   * Kept as a Provider rather than a model, so resolution is put off until get() is called.
   */
  private final Provider<ClientMaintainModel> modelProvider;

  public ClientMaintainModule_ProvideClientMaintainModelFactory(ClientMaintainModule module,
      Provider<ClientMaintainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientMaintainContract.Model get() {
    return Preconditions.checkNotNull(module.provideClientMaintainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientMaintainModule_ProvideClientMaintainModelFactory create(
      ClientMaintainModule module, Provider<ClientMaintainModel> modelProvider) {
    return new ClientMaintainModule_ProvideClientMaintainModelFactory(module, modelProvider);
  }

  /**
   * Lets callers that already hold a model skip the provider and still get the same null check.
   */
  public static ClientMaintainContract.Model proxyProvideClientMaintainModel(
      ClientMaintainModule instance, ClientMaintainModel model) {
    return Preconditions.checkNotNull(instance.provideClientMaintainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
