/*
 * Builds AuditDetailsContract.Model from an AuditDetailsModel obtained through a Provider, routed
 * through the module's provide method so the concrete class is exposed only as the contract
 * interface. The factory form is made by create(), and the static proxy serves callers that
 * already hold both module and model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;
import com.melridor.worthplatform.mvp.model.AuditDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuditDetailsModule_ProvideAuditDetailsModelFactory implements Factory<AuditDetailsContract.Model> {
  private final AuditDetailsModule module;

  private final Provider<AuditDetailsModel> modelProvider;

  public AuditDetailsModule_ProvideAuditDetailsModelFactory(AuditDetailsModule module,
      Provider<AuditDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuditDetailsContract.Model get() {
    // modelProvider.get() runs on every get(), so whether the model is shared depends on how that
    // provider was bound; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAuditDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuditDetailsModule_ProvideAuditDetailsModelFactory create(AuditDetailsModule module,
      Provider<AuditDetailsModel> modelProvider) {
    return new AuditDetailsModule_ProvideAuditDetailsModelFactory(module, modelProvider);
  }

  public static AuditDetailsContract.Model proxyProvideAuditDetailsModel(AuditDetailsModule instance,
      AuditDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideAuditDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
