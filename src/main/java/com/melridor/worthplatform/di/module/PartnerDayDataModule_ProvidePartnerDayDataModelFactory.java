/*
 * Wraps the partner day data module's Model binding as a Dagger Factory. get() takes a
 * PartnerDayDataModel from modelProvider, runs it through providePartnerDayDataModel and throws
 * NullPointerException with the fixed message on null. create builds the factory, and the static
 * proxy makes the same call for a given instance and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerDayDataContract;
import com.melridor.worthplatform.mvp.model.PartnerDayDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerDayDataModule_ProvidePartnerDayDataModelFactory implements Factory<PartnerDayDataContract.Model> {
  private final PartnerDayDataModule module;

  private final Provider<PartnerDayDataModel> modelProvider;

  public PartnerDayDataModule_ProvidePartnerDayDataModelFactory(PartnerDayDataModule module,
      Provider<PartnerDayDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider again; whether the same model comes back depends on that
   * provider, not on this class.
   */
  @Override
  public PartnerDayDataContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePartnerDayDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDayDataModule_ProvidePartnerDayDataModelFactory create(
      PartnerDayDataModule module, Provider<PartnerDayDataModel> modelProvider) {
    return new PartnerDayDataModule_ProvidePartnerDayDataModelFactory(module, modelProvider);
  }

  public static PartnerDayDataContract.Model proxyProvidePartnerDayDataModel(
      PartnerDayDataModule instance, PartnerDayDataModel model) {
    return Preconditions.checkNotNull(
        instance.providePartnerDayDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
