/*
 * Factory for DetailsOfWpContract.Model. get() takes a DetailsOfWpModel from the provider, passes
 * it to DetailsOfWpModule.provideDetailsOfWpModel, which returns it unchanged, and fails on null.
 * create builds the factory. The static proxy offers the same call but takes the model directly.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;
import com.melridor.worthplatform.mvp.model.DetailsOfWpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsOfWpModule_ProvideDetailsOfWpModelFactory implements Factory<DetailsOfWpContract.Model> {
  private final DetailsOfWpModule module;

  private final Provider<DetailsOfWpModel> modelProvider;

  public DetailsOfWpModule_ProvideDetailsOfWpModelFactory(DetailsOfWpModule module,
      Provider<DetailsOfWpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailsOfWpContract.Model get() {
    // Provider first, module second. Because the module returns its argument as is, a null from
    // the provider also ends in a NullPointerException here.
    return Preconditions.checkNotNull(module.provideDetailsOfWpModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailsOfWpModule_ProvideDetailsOfWpModelFactory create(DetailsOfWpModule module,
      Provider<DetailsOfWpModel> modelProvider) {
    return new DetailsOfWpModule_ProvideDetailsOfWpModelFactory(module, modelProvider);
  }

  public static DetailsOfWpContract.Model proxyProvideDetailsOfWpModel(DetailsOfWpModule instance,
      DetailsOfWpModel model) {
    return Preconditions.checkNotNull(instance.provideDetailsOfWpModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
