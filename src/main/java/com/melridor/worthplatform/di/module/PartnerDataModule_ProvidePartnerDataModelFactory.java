/*
 * Wraps the partner data module's Model binding as a Dagger Factory. get() fetches a
 * PartnerDataModel from modelProvider, passes it through providePartnerDataModel and throws
 * NullPointerException with the fixed message if the result is null. create and the static proxy
 * offer the same path, one by construction and one by direct call.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerDataContract;
import com.melridor.worthplatform.mvp.model.PartnerDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerDataModule_ProvidePartnerDataModelFactory implements Factory<PartnerDataContract.Model> {
  private final PartnerDataModule module;

  private final Provider<PartnerDataModel> modelProvider;

  public PartnerDataModule_ProvidePartnerDataModelFactory(PartnerDataModule module,
      Provider<PartnerDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider once per get() and caches nothing in this class.
   */
  @Override
  public PartnerDataContract.Model get() {
    return Preconditions.checkNotNull(module.providePartnerDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDataModule_ProvidePartnerDataModelFactory create(PartnerDataModule module,
      Provider<PartnerDataModel> modelProvider) {
    return new PartnerDataModule_ProvidePartnerDataModelFactory(module, modelProvider);
  }

  public static PartnerDataContract.Model proxyProvidePartnerDataModel(PartnerDataModule instance,
      PartnerDataModel model) {
    return Preconditions.checkNotNull(instance.providePartnerDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
