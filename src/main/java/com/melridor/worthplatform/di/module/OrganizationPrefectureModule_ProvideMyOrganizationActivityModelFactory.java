/*
 * Wraps the prefecture module's Model binding as a Dagger Factory. get() takes a
 * MyOrganizationModel from modelProvider, hands it to provideMyOrganizationActivityModel and
 * throws NullPointerException with the fixed message on a null result. create builds the factory,
 * and the static proxy makes the same call on a given module instance and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationPrefectureContract;
import com.melridor.worthplatform.mvp.model.MyOrganizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationPrefectureModule_ProvideMyOrganizationActivityModelFactory implements Factory<OrganizationPrefectureContract.Model> {
  private final OrganizationPrefectureModule module;

  private final Provider<MyOrganizationModel> modelProvider;

  public OrganizationPrefectureModule_ProvideMyOrganizationActivityModelFactory(
      OrganizationPrefectureModule module, Provider<MyOrganizationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Makes a fresh modelProvider.get() call each time; this class stores nothing between calls.
   */
  @Override
  public OrganizationPrefectureContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyOrganizationActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationPrefectureModule_ProvideMyOrganizationActivityModelFactory create(
      OrganizationPrefectureModule module, Provider<MyOrganizationModel> modelProvider) {
    return new OrganizationPrefectureModule_ProvideMyOrganizationActivityModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly, so no Provider is involved.
   */
  public static OrganizationPrefectureContract.Model proxyProvideMyOrganizationActivityModel(
      OrganizationPrefectureModule instance, MyOrganizationModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyOrganizationActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
