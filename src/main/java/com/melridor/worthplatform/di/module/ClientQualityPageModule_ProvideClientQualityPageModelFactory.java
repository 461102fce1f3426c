/*
 * Exposes ClientQualityPageModule.provideClientQualityPageModel to Dagger as a Factory of
 * ClientQualityPageContract.Model. The constructor fixes the module and a Provider of
 * ClientQualityPageModel. get() resolves that provider, routes the model through the module, and
 * returns it after a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ClientQualityPageContract;
import com.melridor.worthplatform.mvp.model.ClientQualityPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientQualityPageModule_ProvideClientQualityPageModelFactory implements Factory<ClientQualityPageContract.Model> {
  private final ClientQualityPageModule module;

  private final Provider<ClientQualityPageModel> modelProvider;

  public ClientQualityPageModule_ProvideClientQualityPageModelFactory(
      ClientQualityPageModule module, Provider<ClientQualityPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientQualityPageContract.Model get() {
    // Order matters here: modelProvider.get() runs before the module method. A null return throws
    // NullPointerException with the quoted message instead of being injected.
    return Preconditions.checkNotNull(module.provideClientQualityPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientQualityPageModule_ProvideClientQualityPageModelFactory create(
      ClientQualityPageModule module, Provider<ClientQualityPageModel> modelProvider) {
    return new ClientQualityPageModule_ProvideClientQualityPageModelFactory(module, modelProvider);
  }

  /**
   * Same path as get(), with the model passed in.
   */
  public static ClientQualityPageContract.Model proxyProvideClientQualityPageModel(
      ClientQualityPageModule instance, ClientQualityPageModel model) {
    return Preconditions.checkNotNull(instance.provideClientQualityPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
