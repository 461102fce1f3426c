/*
 * Supplies the login contract's Model by taking a LoginModel from the stored provider and passing
 * it through the module's provideLoginModel method. The factory keeps only that module and
 * provider, so each get call asks the provider again and checks the result for null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.LoginContract;
import com.melridor.worthplatform.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider's model is fetched first and becomes the module method's argument. If the module
   * returns null, Preconditions throws a NullPointerException with the message below.
   */
  @Override
  public LoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /**
   * For a caller that already holds the module and a LoginModel: no provider is needed, and the
   * same null check applies.
   */
  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance,
      LoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
