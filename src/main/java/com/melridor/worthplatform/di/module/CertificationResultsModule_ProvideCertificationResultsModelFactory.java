/*
 * Turns the module's model binding into a provider. Each get() takes a concrete model from the
 * supplied provider, passes it through the module method and rejects a null result. create() only
 * builds an instance from its two arguments. The static proxy runs the same module call and null
 * check on a model the caller already holds, with no provider involved.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CertificationResultsContract;
import com.melridor.worthplatform.mvp.model.CertificationResultsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationResultsModule_ProvideCertificationResultsModelFactory implements Factory<CertificationResultsContract.Model> {
  private final CertificationResultsModule module;

  /**
   * Queried again on every get(), so whether models are shared depends on this provider and not on
   * this class.
   */
  private final Provider<CertificationResultsModel> modelProvider;

  public CertificationResultsModule_ProvideCertificationResultsModelFactory(CertificationResultsModule module, Provider<CertificationResultsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationResultsContract.Model get() {
    // A null from the module throws NullPointerException with this message, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNull(module.provideCertificationResultsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CertificationResultsModule_ProvideCertificationResultsModelFactory create(
      CertificationResultsModule module, Provider<CertificationResultsModel> modelProvider) {
    return new CertificationResultsModule_ProvideCertificationResultsModelFactory(module, modelProvider);
  }

  public static CertificationResultsContract.Model proxyProvideCertificationResultsModel(
      CertificationResultsModule instance, CertificationResultsModel model) {
    return Preconditions.checkNotNull(instance.provideCertificationResultsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
