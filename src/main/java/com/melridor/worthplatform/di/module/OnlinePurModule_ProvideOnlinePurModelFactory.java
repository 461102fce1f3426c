/*
 * Builds the OnlinePurContract.Model binding by taking an OnlinePurModel from its provider and
 * passing it through OnlinePurModule.provideOnlinePurModel, which returns it unchanged. If the
 * result is null, Preconditions.checkNotNull throws a NullPointerException carrying the given
 * message.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OnlinePurContract;
import com.melridor.worthplatform.mvp.model.OnlinePurModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlinePurModule_ProvideOnlinePurModelFactory implements Factory<OnlinePurContract.Model> {
  private final OnlinePurModule module;

  /**
   * Source of the OnlinePurModel argument; get asks it for one on every call, so whether instances
   * are shared depends on the provider passed in.
   */
  private final Provider<OnlinePurModel> modelProvider;

  public OnlinePurModule_ProvideOnlinePurModelFactory(OnlinePurModule module,
      Provider<OnlinePurModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnlinePurContract.Model get() {
    return Preconditions.checkNotNull(module.provideOnlinePurModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlinePurModule_ProvideOnlinePurModelFactory create(OnlinePurModule module,
      Provider<OnlinePurModel> modelProvider) {
    return new OnlinePurModule_ProvideOnlinePurModelFactory(module, modelProvider);
  }

  public static OnlinePurContract.Model proxyProvideOnlinePurModel(OnlinePurModule instance,
      OnlinePurModel model) {
    return Preconditions.checkNotNull(instance.provideOnlinePurModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
