/*
 * Bridges ClientVisitPageModule.provideClientVisitPageModel to Dagger as a Factory of
 * ClientVisitPageContract.Model. It holds the module plus a Provider of ClientVisitPageModel. Each
 * get() resolves the provider, calls the module, and null-checks the answer.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientVisitPageContract;
import com.melridor.worthplatform.mvp.model.ClientVisitPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientVisitPageModule_ProvideClientVisitPageModelFactory implements Factory<ClientVisitPageContract.Model> {
  private final ClientVisitPageModule module;

  /**
   * Stored as a Provider, so nothing is resolved until get() runs.
   */
  private final Provider<ClientVisitPageModel> modelProvider;

  public ClientVisitPageModule_ProvideClientVisitPageModelFactory(ClientVisitPageModule module,
      Provider<ClientVisitPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientVisitPageContract.Model get() {
    return Preconditions.checkNotNull(module.provideClientVisitPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientVisitPageModule_ProvideClientVisitPageModelFactory create(
      ClientVisitPageModule module, Provider<ClientVisitPageModel> modelProvider) {
    return new ClientVisitPageModule_ProvideClientVisitPageModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers with a ready model; it skips the provider but still throws
   * NullPointerException on a null result.
   */
  public static ClientVisitPageContract.Model proxyProvideClientVisitPageModel(
      ClientVisitPageModule instance, ClientVisitPageModel model) {
    return Preconditions.checkNotNull(instance.provideClientVisitPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
