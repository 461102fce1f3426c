/*
 * Supplies DataInfoContract.Model: get obtains a DataInfoModel from modelProvider, passes it to
 * DataInfoModule.provideDataInfoModel and checks that the result is not null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.DataInfoContract;
import com.melridor.worthplatform.mvp.model.DataInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataInfoModule_ProvideDataInfoModelFactory implements Factory<DataInfoContract.Model> {
  private final DataInfoModule module;

  /**
   * Queried once per get call; the factory keeps no instance of its own.
   */
  private final Provider<DataInfoModel> modelProvider;

  public DataInfoModule_ProvideDataInfoModelFactory(DataInfoModule module,
      Provider<DataInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataInfoContract.Model get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideDataInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataInfoModule_ProvideDataInfoModelFactory create(DataInfoModule module,
      Provider<DataInfoModel> modelProvider) {
    return new DataInfoModule_ProvideDataInfoModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider: the caller supplies the model, so only the module call and the null check
   * remain.
   */
  public static DataInfoContract.Model proxyProvideDataInfoModel(DataInfoModule instance,
      DataInfoModel model) {
    return Preconditions.checkNotNull(instance.provideDataInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
