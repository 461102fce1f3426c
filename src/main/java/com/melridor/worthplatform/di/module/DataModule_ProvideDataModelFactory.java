/*
 * Supplies DataContract.Model: get pulls a DataModel from modelProvider, hands it to
 * DataModule.provideDataModel and rejects a null result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DataContract;
import com.melridor.worthplatform.mvp.model.DataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataModelFactory implements Factory<DataContract.Model> {
  private final DataModule module;

  /**
   * Asked for a value on each get call; this factory holds no instance itself.
   */
  private final Provider<DataModel> modelProvider;

  public DataModule_ProvideDataModelFactory(DataModule module,
      Provider<DataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataContract.Model get() {
    // checkNotNull throws NullPointerException with this message if provideDataModel returns null.
    return Preconditions.checkNotNull(module.provideDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideDataModelFactory create(DataModule module,
      Provider<DataModel> modelProvider) {
    return new DataModule_ProvideDataModelFactory(module, modelProvider);
  }

  /**
   * The caller supplies the model directly, so only the module call and the null check run.
   */
  public static DataContract.Model proxyProvideDataModel(DataModule instance, DataModel model) {
    return Preconditions.checkNotNull(instance.provideDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
