/*
 * Makes GiftBagModule's model provider method usable as a Provider. Each get asks the held
 * provider for a GiftBagModel, passes it through the module, and rejects null. create builds the
 * factory, and the proxy method repeats the call for a model already obtained.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.GiftBagContract;
import com.melridor.worthplatform.mvp.model.GiftBagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftBagModule_ProvideGiftBagModelFactory
  implements Factory<GiftBagContract.Model> {
  private final GiftBagModule module;

  /**
   * Called once per get; sharing of the model depends on how this provider is scoped.
   */
  private final Provider<GiftBagModel> modelProvider;

  public GiftBagModule_ProvideGiftBagModelFactory(GiftBagModule module,
      Provider<GiftBagModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiftBagContract.Model get() {
    // A null return from the module ends in NullPointerException with this message, since the
    // method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideGiftBagModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GiftBagModule_ProvideGiftBagModelFactory create(GiftBagModule module,
      Provider<GiftBagModel> modelProvider) {
    return new GiftBagModule_ProvideGiftBagModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly rather than via the provider, keeping the same null check.
   */
  public static GiftBagContract.Model proxyProvideGiftBagModel(GiftBagModule instance,
      GiftBagModel model) {
    return Preconditions.checkNotNull(
        instance.provideGiftBagModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
