/*
 * Factory that yields EnterpriseCertificationContract.Model by taking an
 * EnterpriseCertificationModel from the injected provider and passing it through the module's
 * provide method, which hands it back unchanged. create pairs a module with a provider. The static
 * proxy performs the same module call on an existing model. Both paths turn a null result into a
 * NullPointerException.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;
import com.melridor.worthplatform.mvp.model.EnterpriseCertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseCertificationModule_ProvideEnterpriseCertificationModelFactory implements Factory<EnterpriseCertificationContract.Model> {
  private final EnterpriseCertificationModule module;

  /**
   * Consulted on every get(). This class keeps no reference to any model it has produced.
   */
  private final Provider<EnterpriseCertificationModel> modelProvider;

  public EnterpriseCertificationModule_ProvideEnterpriseCertificationModelFactory(
      EnterpriseCertificationModule module,
      Provider<EnterpriseCertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseCertificationContract.Model get() {
    // The provider is called before the module, so a failure inside model construction surfaces
    // from this line. A null result fails the check with the given message.
    return Preconditions.checkNotNull(module.provideEnterpriseCertificationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseCertificationModule_ProvideEnterpriseCertificationModelFactory create(
      EnterpriseCertificationModule module,
      Provider<EnterpriseCertificationModel> modelProvider) {
    return new EnterpriseCertificationModule_ProvideEnterpriseCertificationModelFactory(module, modelProvider);
  }

  public static EnterpriseCertificationContract.Model proxyProvideEnterpriseCertificationModel(
      EnterpriseCertificationModule instance, EnterpriseCertificationModel model) {
    // Unlike get(), no provider is consulted: the caller supplies the model, and only the null
    // check is applied.
    return Preconditions.checkNotNull(instance.provideEnterpriseCertificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
