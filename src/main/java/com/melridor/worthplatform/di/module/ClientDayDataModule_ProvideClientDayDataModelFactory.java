/*
 * Supplies ClientDayDataContract.Model to Dagger by calling
 * ClientDayDataModule.provideClientDayDataModel. Each get() first draws a ClientDayDataModel from
 * the stored provider and passes it to the module. If the module returns null, it throws
 * NullPointerException with the quoted message. The create method builds the factory, and the
 * static proxy repeats the call with a model passed in directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientDayDataContract;
import com.melridor.worthplatform.mvp.model.ClientDayDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientDayDataModule_ProvideClientDayDataModelFactory implements Factory<ClientDayDataContract.Model> {
  private final ClientDayDataModule module;

  private final Provider<ClientDayDataModel> modelProvider;

  public ClientDayDataModule_ProvideClientDayDataModelFactory(ClientDayDataModule module,
      Provider<ClientDayDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientDayDataContract.Model get() {
    // The provider is resolved before the module method runs, so a failure there surfaces ahead of
    // the null check.
    return Preconditions.checkNotNull(module.provideClientDayDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientDayDataModule_ProvideClientDayDataModelFactory create(ClientDayDataModule module,
      Provider<ClientDayDataModel> modelProvider) {
    return new ClientDayDataModule_ProvideClientDayDataModelFactory(module, modelProvider);
  }

  public static ClientDayDataContract.Model proxyProvideClientDayDataModel(ClientDayDataModule instance,
      ClientDayDataModel model) {
    return Preconditions.checkNotNull(instance.provideClientDayDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
