/*
 * Produces the OnlinePurSendPosContract.Model binding. get draws an OnlinePurSendPosModel from
 * modelProvider, hands it to the module's provide method, and checks that the returned value is
 * not null. The static proxy skips the provider, takes a ready model and applies the same check.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;
import com.melridor.worthplatform.mvp.model.OnlinePurSendPosModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlinePurSendPosModule_ProvideOnlinePurSendPosModelFactory implements Factory<OnlinePurSendPosContract.Model> {
  private final OnlinePurSendPosModule module;

  /**
   * Queried once per get call; this factory keeps no cached result of its own.
   */
  private final Provider<OnlinePurSendPosModel> modelProvider;

  public OnlinePurSendPosModule_ProvideOnlinePurSendPosModelFactory(OnlinePurSendPosModule module,
      Provider<OnlinePurSendPosModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnlinePurSendPosContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(module.provideOnlinePurSendPosModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlinePurSendPosModule_ProvideOnlinePurSendPosModelFactory create(
      OnlinePurSendPosModule module, Provider<OnlinePurSendPosModel> modelProvider) {
    return new OnlinePurSendPosModule_ProvideOnlinePurSendPosModelFactory(module, modelProvider);
  }

  public static OnlinePurSendPosContract.Model proxyProvideOnlinePurSendPosModel(
      OnlinePurSendPosModule instance, OnlinePurSendPosModel model) {
    return Preconditions.checkNotNull(instance.provideOnlinePurSendPosModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
