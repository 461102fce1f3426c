/*
 * Supplies RegisterSettingPwdContract.Model. get() obtains a RegisterSettingPwdModel from
 * modelProvider and passes it through the module's provideRegisterSettingPwdModel, which returns
 * it unchanged. The model is returned after a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;
import com.melridor.worthplatform.mvp.model.RegisterSettingPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterSettingPwdModule_ProvideRegisterSettingPwdModelFactory implements Factory<RegisterSettingPwdContract.Model> {
  private final RegisterSettingPwdModule module;

  // Asked on each get(). This factory keeps no copy, so whether an instance is reused depends on
  // this provider.
  private final Provider<RegisterSettingPwdModel> modelProvider;

  public RegisterSettingPwdModule_ProvideRegisterSettingPwdModelFactory(
      RegisterSettingPwdModule module, Provider<RegisterSettingPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterSettingPwdContract.Model get() {
    // The module method returns its argument, so a null can only come from modelProvider. It
    // surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegisterSettingPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterSettingPwdModule_ProvideRegisterSettingPwdModelFactory create(
      RegisterSettingPwdModule module, Provider<RegisterSettingPwdModel> modelProvider) {
    return new RegisterSettingPwdModule_ProvideRegisterSettingPwdModelFactory(
        module, modelProvider);
  }

  // Runs the same mapping and check for a caller that already holds the module and a model.
  public static RegisterSettingPwdContract.Model proxyProvideRegisterSettingPwdModel(
      RegisterSettingPwdModule instance, RegisterSettingPwdModel model) {
    return Preconditions.checkNotNull(instance.provideRegisterSettingPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
