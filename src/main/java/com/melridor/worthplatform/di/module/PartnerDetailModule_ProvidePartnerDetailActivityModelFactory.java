/*
 * Wraps the partner detail module's Model binding as a Dagger Factory. get() takes a
 * PartnerDetailModel from modelProvider, passes it through providePartnerDetailActivityModel and
 * throws NullPointerException with the fixed message on a null result. create builds the factory,
 * and the static proxy makes the same call for a given instance and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerDetailContract;
import com.melridor.worthplatform.mvp.model.PartnerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerDetailModule_ProvidePartnerDetailActivityModelFactory implements Factory<PartnerDetailContract.Model> {
  private final PartnerDetailModule module;

  private final Provider<PartnerDetailModel> modelProvider;

  public PartnerDetailModule_ProvidePartnerDetailActivityModelFactory(PartnerDetailModule module,
      Provider<PartnerDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartnerDetailContract.Model get() {
    return Preconditions.checkNotNull(module.providePartnerDetailActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDetailModule_ProvidePartnerDetailActivityModelFactory create(
      PartnerDetailModule module, Provider<PartnerDetailModel> modelProvider) {
    return new PartnerDetailModule_ProvidePartnerDetailActivityModelFactory(module, modelProvider);
  }

  /**
   * Bypasses modelProvider and the stored module, calling the given instance directly with the
   * given model.
   */
  public static PartnerDetailContract.Model proxyProvidePartnerDetailActivityModel(
      PartnerDetailModule instance, PartnerDetailModel model) {
    return Preconditions.checkNotNull(instance.providePartnerDetailActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
