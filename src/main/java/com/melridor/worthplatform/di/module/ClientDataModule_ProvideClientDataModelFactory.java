/*
 * Produces ClientDataContract.Model by obtaining a ClientDataModel from its provider and passing
 * it through the module's provideClientDataModel. A null result from the module is turned into a
 * NullPointerException with a fixed message.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientDataContract;
import com.melridor.worthplatform.mvp.model.ClientDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientDataModule_ProvideClientDataModelFactory implements Factory<ClientDataContract.Model> {
  private final ClientDataModule module;

  /**
   * Source of the concrete model, queried once per get().
   */
  private final Provider<ClientDataModel> modelProvider;

  public ClientDataModule_ProvideClientDataModelFactory(ClientDataModule module,
      Provider<ClientDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientDataContract.Model get() {
    // Provider first, module second; the null check covers only what the module returns.
    return Preconditions.checkNotNull(
        module.provideClientDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientDataModule_ProvideClientDataModelFactory create(ClientDataModule module,
      Provider<ClientDataModel> modelProvider) {
    return new ClientDataModule_ProvideClientDataModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes a ready model instead of a provider and still rejects a null result.
   */
  public static ClientDataContract.Model proxyProvideClientDataModel(ClientDataModule instance,
      ClientDataModel model) {
    return Preconditions.checkNotNull(
        instance.provideClientDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
