/*
 * Provides ClientMonthDataContract.Model to Dagger. A factory instance keeps the module and a
 * Provider of ClientMonthDataModel. Each get() resolves the provider and passes the model to
 * provideClientMonthDataModel. It fails with NullPointerException if the module returns null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientMonthDataContract;
import com.melridor.worthplatform.mvp.model.ClientMonthDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientMonthDataModule_ProvideClientMonthDataModelFactory implements Factory<ClientMonthDataContract.Model> {
  private final ClientMonthDataModule module;

  private final Provider<ClientMonthDataModel> modelProvider;

  public ClientMonthDataModule_ProvideClientMonthDataModelFactory(ClientMonthDataModule module,
      Provider<ClientMonthDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientMonthDataContract.Model get() {
    return Preconditions.checkNotNull(module.provideClientMonthDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like a constructor and returns a new factory on each call, so any sharing happens
   * wherever the result is stored.
   */
  public static ClientMonthDataModule_ProvideClientMonthDataModelFactory create(
      ClientMonthDataModule module, Provider<ClientMonthDataModel> modelProvider) {
    return new ClientMonthDataModule_ProvideClientMonthDataModelFactory(module, modelProvider);
  }

  /**
   * Performs the module call and null check without a factory, taking the model directly.
   */
  public static ClientMonthDataContract.Model proxyProvideClientMonthDataModel(
      ClientMonthDataModule instance, ClientMonthDataModel model) {
    return Preconditions.checkNotNull(instance.provideClientMonthDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
