/*
 * Supplies BindBankcardAct2Contract.Model by drawing a BindBankcardAct2Model from its Provider and
 * passing it through the module, which returns the same object typed as the interface. create()
 * builds the factory from module and provider, while the static proxy takes a ready model instead.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.BindBankcardAct2Contract;
import com.melridor.worthplatform.mvp.model.BindBankcardAct2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindBankcardAct2Module_ProvideBindBankcardAct2ModelFactory implements Factory<BindBankcardAct2Contract.Model> {
  private final BindBankcardAct2Module module;

  /**
   * A provider is held rather than a model so that obtaining the model waits until get() runs.
   */
  private final Provider<BindBankcardAct2Model> modelProvider;

  public BindBankcardAct2Module_ProvideBindBankcardAct2ModelFactory(BindBankcardAct2Module module,
      Provider<BindBankcardAct2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindBankcardAct2Contract.Model get() {
    // Reading the provider inside get() defers obtaining the model until the Model is requested;
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideBindBankcardAct2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardAct2Module_ProvideBindBankcardAct2ModelFactory create(
      BindBankcardAct2Module module, Provider<BindBankcardAct2Model> modelProvider) {
    return new BindBankcardAct2Module_ProvideBindBankcardAct2ModelFactory(module, modelProvider);
  }

  public static BindBankcardAct2Contract.Model proxyProvideBindBankcardAct2Model(
      BindBankcardAct2Module instance, BindBankcardAct2Model model) {
    return Preconditions.checkNotNull(instance.provideBindBankcardAct2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
