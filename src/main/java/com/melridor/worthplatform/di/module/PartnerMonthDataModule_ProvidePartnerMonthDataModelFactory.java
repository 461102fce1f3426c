/*
 * Wraps the partner month data module's Model binding as a Dagger Factory. get() takes a
 * PartnerMonthDataModel from modelProvider, runs it through providePartnerMonthDataModel and
 * throws NullPointerException with the fixed message on null. create builds the factory, and the
 * static proxy makes the same call for a given instance and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerMonthDataContract;
import com.melridor.worthplatform.mvp.model.PartnerMonthDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerMonthDataModule_ProvidePartnerMonthDataModelFactory implements Factory<PartnerMonthDataContract.Model> {
  private final PartnerMonthDataModule module;

  private final Provider<PartnerMonthDataModel> modelProvider;

  public PartnerMonthDataModule_ProvidePartnerMonthDataModelFactory(PartnerMonthDataModule module,
      Provider<PartnerMonthDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Runs modelProvider.get() on every call before the module method; this class holds no cached
   * model.
   */
  @Override
  public PartnerMonthDataContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePartnerMonthDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerMonthDataModule_ProvidePartnerMonthDataModelFactory create(
      PartnerMonthDataModule module, Provider<PartnerMonthDataModel> modelProvider) {
    return new PartnerMonthDataModule_ProvidePartnerMonthDataModelFactory(module, modelProvider);
  }

  public static PartnerMonthDataContract.Model proxyProvidePartnerMonthDataModel(
      PartnerMonthDataModule instance, PartnerMonthDataModel model) {
    return Preconditions.checkNotNull(
        instance.providePartnerMonthDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
