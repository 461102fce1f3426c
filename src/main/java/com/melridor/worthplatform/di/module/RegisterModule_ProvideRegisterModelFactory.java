/*
 * Supplies RegisterContract.Model. Each get() takes a RegisterModel from modelProvider, passes it
 * to the module's provideRegisterModel and returns the result after a null check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.RegisterContract;
import com.melridor.worthplatform.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  // Queried on every get(). This class keeps no instance between calls.
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // A null from provideRegisterModel throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.provideRegisterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideRegisterModelFactory create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  // Static variant for a caller that already has the module and the model.
  public static RegisterContract.Model proxyProvideRegisterModel(RegisterModule instance,
      RegisterModel model) {
    return Preconditions.checkNotNull(instance.provideRegisterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
