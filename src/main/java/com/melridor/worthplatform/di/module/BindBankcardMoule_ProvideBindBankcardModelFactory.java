/*
 * Provides BindBankcardContact.Model by taking a BindBankcardModel from the injected Provider and
 * returning it unchanged through BindBankcardMoule's provide method. Factories come from create(),
 * and the static proxy serves callers that pass a model directly, bypassing the provider.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.BindBankcardContact;
import com.melridor.worthplatform.mvp.model.BindBankcardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindBankcardMoule_ProvideBindBankcardModelFactory implements Factory<BindBankcardContact.Model> {
  private final BindBankcardMoule module;

  private final Provider<BindBankcardModel> modelProvider;

  public BindBankcardMoule_ProvideBindBankcardModelFactory(BindBankcardMoule module,
      Provider<BindBankcardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindBankcardContact.Model get() {
    // The provider is consulted on each get(), so sharing of the model depends on its own binding;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideBindBankcardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardMoule_ProvideBindBankcardModelFactory create(BindBankcardMoule module,
      Provider<BindBankcardModel> modelProvider) {
    return new BindBankcardMoule_ProvideBindBankcardModelFactory(module, modelProvider);
  }

  public static BindBankcardContact.Model proxyProvideBindBankcardModel(BindBankcardMoule instance,
      BindBankcardModel model) {
    return Preconditions.checkNotNull(instance.provideBindBankcardModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
