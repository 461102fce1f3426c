/*
 * Factory that yields ForgetPwdSetPhoneContract.Model by drawing a ForgetPwdSetPhoneModel from the
 * injected provider and routing it through the module's provide method, which returns it
 * unchanged. create builds the factory from a module and a provider. The static proxy runs the
 * same module call on a model the caller passes in. Both paths throw NullPointerException on a
 * null result.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPhoneContract;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneModelFactory implements Factory<ForgetPwdSetPhoneContract.Model> {
  private final ForgetPwdSetPhoneModule module;

  /**
   * Called afresh inside every get(). This class stores no model of its own.
   */
  private final Provider<ForgetPwdSetPhoneModel> modelProvider;

  public ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneModelFactory(
      ForgetPwdSetPhoneModule module, Provider<ForgetPwdSetPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdSetPhoneContract.Model get() {
    // The provider runs before the module method. Because the module returns its argument as is, a
    // null from the provider fails this check too.
    return Preconditions.checkNotNull(module.provideForgetPwdSetPhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneModelFactory create(
      ForgetPwdSetPhoneModule module, Provider<ForgetPwdSetPhoneModel> modelProvider) {
    return new ForgetPwdSetPhoneModule_ProvideForgetPwdSetPhoneModelFactory(module, modelProvider);
  }

  public static ForgetPwdSetPhoneContract.Model proxyProvideForgetPwdSetPhoneModel(
      ForgetPwdSetPhoneModule instance, ForgetPwdSetPhoneModel model) {
    // Bypasses the provider entirely: the caller must supply a built model, and only the null
    // check remains.
    return Preconditions.checkNotNull(instance.provideForgetPwdSetPhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
