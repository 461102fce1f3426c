/*
 * Makes the module's model binding available as a provider. get() draws a concrete model from the
 * stored provider, runs it through the module and rejects null. create() just combines the two
 * arguments, and the static proxy does the module call and null check on a model already in hand.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeBankContract;
import com.melridor.worthplatform.mvp.model.ChangeBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBankModule_ProvideChangeBankModelFactory implements Factory<ChangeBankContract.Model> {
  private final ChangeBankModule module;

  private final Provider<ChangeBankModel> modelProvider;

  public ChangeBankModule_ProvideChangeBankModelFactory(ChangeBankModule module,
      Provider<ChangeBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeBankContract.Model get() {
    // Throws NullPointerException with this message when the module yields null, since the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(module.provideChangeBankModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBankModule_ProvideChangeBankModelFactory create(ChangeBankModule module,
      Provider<ChangeBankModel> modelProvider) {
    return new ChangeBankModule_ProvideChangeBankModelFactory(module, modelProvider);
  }

  public static ChangeBankContract.Model proxyProvideChangeBankModel(ChangeBankModule instance,
      ChangeBankModel model) {
    return Preconditions.checkNotNull(instance.provideChangeBankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
