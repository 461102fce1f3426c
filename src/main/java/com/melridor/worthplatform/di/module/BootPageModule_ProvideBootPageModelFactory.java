/*
 * Produces BootPageContract.Model from a BootPageModel drawn from the injected Provider and passed
 * through BootPageModule's provide method, which returns it unchanged. create() builds the
 * factory, and the static proxy accepts a model already in hand.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.BootPageContract;
import com.melridor.worthplatform.mvp.model.BootPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootPageModule_ProvideBootPageModelFactory implements Factory<BootPageContract.Model> {
  private final BootPageModule module;

  private final Provider<BootPageModel> modelProvider;

  public BootPageModule_ProvideBootPageModelFactory(BootPageModule module,
      Provider<BootPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BootPageContract.Model get() {
    // Because the provider is read inside get(), this factory obtains the model only when it is
    // requested; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideBootPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BootPageModule_ProvideBootPageModelFactory create(BootPageModule module,
      Provider<BootPageModel> modelProvider) {
    return new BootPageModule_ProvideBootPageModelFactory(module, modelProvider);
  }

  public static BootPageContract.Model proxyProvideBootPageModel(BootPageModule instance,
      BootPageModel model) {
    return Preconditions.checkNotNull(instance.provideBootPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
