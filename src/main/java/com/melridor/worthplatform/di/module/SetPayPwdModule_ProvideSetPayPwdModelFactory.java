/*
 * Produces the pay-password Model for Dagger: get asks the injected provider for a SetPayPwdModel,
 * hands it to the module's provideSetPayPwdModel, and checks the result is not null. The module
 * and provider are fixed at construction.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;
import com.melridor.worthplatform.mvp.model.SetPayPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPayPwdModule_ProvideSetPayPwdModelFactory implements Factory<SetPayPwdContract.Model> {
  private final SetPayPwdModule module;

  private final Provider<SetPayPwdModel> modelProvider;

  public SetPayPwdModule_ProvideSetPayPwdModelFactory(SetPayPwdModule module,
      Provider<SetPayPwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetPayPwdContract.Model get() {
    // The provider runs first, so any failure building the concrete model surfaces before the
    // module method is reached.
    return Preconditions.checkNotNull(module.provideSetPayPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetPayPwdModule_ProvideSetPayPwdModelFactory create(SetPayPwdModule module,
      Provider<SetPayPwdModel> modelProvider) {
    return new SetPayPwdModule_ProvideSetPayPwdModelFactory(module, modelProvider);
  }

  /**
   * Same null check as get, but takes an already built model instead of a provider.
   */
  public static SetPayPwdContract.Model proxyProvideSetPayPwdModel(SetPayPwdModule instance,
      SetPayPwdModel model) {
    return Preconditions.checkNotNull(instance.provideSetPayPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
