/*
 * Builds the interview contract's Model on request. get pulls a WorthInterviewModel from the
 * injected provider, passes it through the module's provide method and rejects a null result. The
 * static proxy performs the same step for a model the caller already holds, so it bypasses the
 * provider entirely.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.WorthInterviewContract;
import com.melridor.worthplatform.mvp.model.WorthInterviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorthInterviewModule_ProvideWorthInterviewModelFactory implements Factory<WorthInterviewContract.Model> {
  private final WorthInterviewModule module;

  private final Provider<WorthInterviewModel> modelProvider;

  public WorthInterviewModule_ProvideWorthInterviewModelFactory(
      WorthInterviewModule module, Provider<WorthInterviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorthInterviewContract.Model get() {
    // If the module returns null, a NullPointerException carrying this message is thrown here, so
    // a null model never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideWorthInterviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorthInterviewModule_ProvideWorthInterviewModelFactory create(
      WorthInterviewModule module, Provider<WorthInterviewModel> modelProvider) {
    return new WorthInterviewModule_ProvideWorthInterviewModelFactory(module, modelProvider);
  }

  public static WorthInterviewContract.Model proxyProvideWorthInterviewModel(
      WorthInterviewModule instance, WorthInterviewModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorthInterviewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
