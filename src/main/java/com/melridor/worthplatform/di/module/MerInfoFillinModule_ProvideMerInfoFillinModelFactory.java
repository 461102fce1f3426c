/*
 * Produces the MerInfoFillin contract Model on each get(). It pulls a MerInfoFillinModel from the
 * provider and passes it through the module, which returns that same object as the interface type.
 * No instance is stored here, so every call asks the provider again.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;
import com.melridor.worthplatform.mvp.model.MerInfoFillinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the model that MerInfoFillinModule provides.
 */
public final class MerInfoFillinModule_ProvideMerInfoFillinModelFactory implements Factory<MerInfoFillinContract.Model> {
  private final MerInfoFillinModule module;

  /**
   * Supplies the concrete MerInfoFillinModel once for every get().
   */
  private final Provider<MerInfoFillinModel> modelProvider;

  public MerInfoFillinModule_ProvideMerInfoFillinModelFactory(MerInfoFillinModule module, Provider<MerInfoFillinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerInfoFillinContract.Model get() {
    // If the provider or module yields null, this throws NullPointerException with the message
    // given.
    return Preconditions.checkNotNull(module.provideMerInfoFillinModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static MerInfoFillinModule_ProvideMerInfoFillinModelFactory create(MerInfoFillinModule module, Provider<MerInfoFillinModel> modelProvider) {
    return new MerInfoFillinModule_ProvideMerInfoFillinModelFactory(module, modelProvider);
  }
}
