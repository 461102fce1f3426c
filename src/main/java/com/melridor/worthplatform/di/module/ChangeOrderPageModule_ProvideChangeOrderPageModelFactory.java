/*
 * Yields ChangeOrderPageContract.Model by taking a ChangeOrderPageModel from its provider and
 * running it through the module's provideChangeOrderPageModel. A null return from the module
 * raises a NullPointerException rather than reaching the caller.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;
import com.melridor.worthplatform.mvp.model.ChangeOrderPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeOrderPageModule_ProvideChangeOrderPageModelFactory implements Factory<ChangeOrderPageContract.Model> {
  private final ChangeOrderPageModule module;

  /**
   * Provider of the concrete model, consulted once for each get() call.
   */
  private final Provider<ChangeOrderPageModel> modelProvider;

  public ChangeOrderPageModule_ProvideChangeOrderPageModelFactory(ChangeOrderPageModule module,
      Provider<ChangeOrderPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeOrderPageContract.Model get() {
    // The model is fetched first and then handed to the module. Only the module's result is
    // checked for null.
    return Preconditions.checkNotNull(
        module.provideChangeOrderPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeOrderPageModule_ProvideChangeOrderPageModelFactory create(
      ChangeOrderPageModule module, Provider<ChangeOrderPageModel> modelProvider) {
    return new ChangeOrderPageModule_ProvideChangeOrderPageModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already has the model; no provider is involved, but null is
   * still rejected.
   */
  public static ChangeOrderPageContract.Model proxyProvideChangeOrderPageModel(
      ChangeOrderPageModule instance, ChangeOrderPageModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangeOrderPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
