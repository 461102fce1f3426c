/*
 * Adapts the module's model method to the provider interface. get() fetches a concrete model from
 * the stored provider, hands it to the module and throws if the module returns null. create()
 * pairs a module with a provider. The static proxy applies the same module call and null check to
 * a model supplied by the caller.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;
import com.melridor.worthplatform.mvp.model.CertificationTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationTypeModule_ProvideCertificationTypeModelFactory implements Factory<CertificationTypeContract.Model> {
  private final CertificationTypeModule module;

  /**
   * Asked for a fresh value on each get(), so any sharing of models comes from this provider's own
   * behaviour.
   */
  private final Provider<CertificationTypeModel> modelProvider;

  public CertificationTypeModule_ProvideCertificationTypeModelFactory(
      CertificationTypeModule module, Provider<CertificationTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationTypeContract.Model get() {
    // NullPointerException with this message if the module returns null, since the binding does
    // not allow null.
    return Preconditions.checkNotNull(module.provideCertificationTypeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CertificationTypeModule_ProvideCertificationTypeModelFactory create(
      CertificationTypeModule module, Provider<CertificationTypeModel> modelProvider) {
    return new CertificationTypeModule_ProvideCertificationTypeModelFactory(module, modelProvider);
  }

  public static CertificationTypeContract.Model proxyProvideCertificationTypeModel(
      CertificationTypeModule instance, CertificationTypeModel model) {
    return Preconditions.checkNotNull(instance.provideCertificationTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
