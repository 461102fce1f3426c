/*
 * Supplies the in/out request Model as a factory-backed binding. Each get() takes a concrete
 * OrganizationInOutRequestModel from the Provider and routes it through the module, which returns
 * it unchanged. A null result fails with a NullPointerException carrying a fixed message. The
 * static create builds the factory, and the static proxy runs the same step for a caller that
 * already holds a module and a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;
import com.melridor.worthplatform.mvp.model.OrganizationInOutRequestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationInOutRequestModule_ProvideOrganizationInOutRequestModelFactory implements Factory<OrganizationInOutRequestContract.Model> {
  private final OrganizationInOutRequestModule module;

  /**
   * Queried on every get(), so the Provider alone decides whether calls share one model.
   */
  private final Provider<OrganizationInOutRequestModel> modelProvider;

  public OrganizationInOutRequestModule_ProvideOrganizationInOutRequestModelFactory(
      OrganizationInOutRequestModule module,
      Provider<OrganizationInOutRequestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrganizationInOutRequestContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrganizationInOutRequestModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationInOutRequestModule_ProvideOrganizationInOutRequestModelFactory create(
      OrganizationInOutRequestModule module,
      Provider<OrganizationInOutRequestModel> modelProvider) {
    return new OrganizationInOutRequestModule_ProvideOrganizationInOutRequestModelFactory(module, modelProvider);
  }

  public static OrganizationInOutRequestContract.Model proxyProvideOrganizationInOutRequestModel(
      OrganizationInOutRequestModule instance,
      OrganizationInOutRequestModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationInOutRequestModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
