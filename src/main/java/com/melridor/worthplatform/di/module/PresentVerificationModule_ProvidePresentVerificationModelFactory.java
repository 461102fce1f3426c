/*
 * Dagger Factory producing PresentVerificationContract.Model. It holds the module and a Provider
 * for the concrete PresentVerificationModel. get() requests a model from that provider, routes it
 * through the module's binding method, and null-checks the result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PresentVerificationContract;
import com.melridor.worthplatform.mvp.model.PresentVerificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentVerificationModule_ProvidePresentVerificationModelFactory implements Factory<PresentVerificationContract.Model> {
  private final PresentVerificationModule module;

  private final Provider<PresentVerificationModel> modelProvider;

  public PresentVerificationModule_ProvidePresentVerificationModelFactory(
      PresentVerificationModule module, Provider<PresentVerificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PresentVerificationContract.Model get() {
    // modelProvider.get() runs on every call. A null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresentVerificationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresentVerificationModule_ProvidePresentVerificationModelFactory create(
      PresentVerificationModule module, Provider<PresentVerificationModel> modelProvider) {
    return new PresentVerificationModule_ProvidePresentVerificationModelFactory(module, modelProvider);
  }

  /**
   * Static form taking module and model directly, for callers that bypass the factory; it applies
   * the same non-null rule.
   */
  public static PresentVerificationContract.Model proxyProvidePresentVerificationModel(
      PresentVerificationModule instance, PresentVerificationModel model) {
    return Preconditions.checkNotNull(instance.providePresentVerificationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
