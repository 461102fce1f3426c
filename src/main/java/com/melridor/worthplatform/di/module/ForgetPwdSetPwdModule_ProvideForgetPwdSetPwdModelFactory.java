/*
 * Adapts ForgetPwdSetPwdModule's model provider method to the Provider interface. Each get first
 * asks the held provider for a ForgetPwdSetPwdModel, then passes it through the module, then
 * rejects a null result. The static create method builds the factory, and the static proxy method
 * makes the same call for a caller that already has a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdModelFactory
  implements Factory<ForgetPwdSetPwdContract.Model> {
  private final ForgetPwdSetPwdModule module;

  /**
   * Queried on every get; whether it yields a fresh or shared model depends on how this provider
   * was built.
   */
  private final Provider<ForgetPwdSetPwdModel> modelProvider;

  public ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdModelFactory(ForgetPwdSetPwdModule module,
      Provider<ForgetPwdSetPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdSetPwdContract.Model get() {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideForgetPwdSetPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdModelFactory create(
      ForgetPwdSetPwdModule module, Provider<ForgetPwdSetPwdModel> modelProvider) {
    return new ForgetPwdSetPwdModule_ProvideForgetPwdSetPwdModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of through a provider, but applies the same null check as
   * get.
   */
  public static ForgetPwdSetPwdContract.Model proxyProvideForgetPwdSetPwdModel(
      ForgetPwdSetPwdModule instance, ForgetPwdSetPwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideForgetPwdSetPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
