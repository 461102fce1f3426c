/*
 * Supplies DataInfoPageContract.Model by taking a DataInfoPageModel from modelProvider and passing
 * it through DataInfoPageModule.provideDataInfoPageModel, which returns it unchanged. get and the
 * static proxy differ only in where the model comes from.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DataInfoPageContract;
import com.melridor.worthplatform.mvp.model.DataInfoPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataInfoPageModule_ProvideDataInfoPageModelFactory implements Factory<DataInfoPageContract.Model> {
  private final DataInfoPageModule module;

  /**
   * Called once per get; whether repeated calls share one model depends on how this provider is
   * scoped.
   */
  private final Provider<DataInfoPageModel> modelProvider;

  public DataInfoPageModule_ProvideDataInfoPageModelFactory(DataInfoPageModule module,
      Provider<DataInfoPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataInfoPageContract.Model get() {
    // Throws NullPointerException with this message if the module's result is null.
    return Preconditions.checkNotNull(module.provideDataInfoPageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataInfoPageModule_ProvideDataInfoPageModelFactory create(DataInfoPageModule module,
      Provider<DataInfoPageModel> modelProvider) {
    return new DataInfoPageModule_ProvideDataInfoPageModelFactory(module, modelProvider);
  }

  /**
   * Uses a model supplied by the caller in place of the provider.
   */
  public static DataInfoPageContract.Model proxyProvideDataInfoPageModel(DataInfoPageModule instance,
      DataInfoPageModel model) {
    return Preconditions.checkNotNull(instance.provideDataInfoPageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
