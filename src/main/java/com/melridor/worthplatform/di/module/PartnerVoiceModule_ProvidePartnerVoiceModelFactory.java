/*
 * Produces the partner-voice Model on request. get() takes a PartnerVoiceModel from the provider,
 * routes it through the module's provides method, and throws a NullPointerException with the shown
 * message if the result is null. create builds the factory from a module and provider, while the
 * static proxy applies the same check to a model the caller supplies.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerVoiceContract;
import com.melridor.worthplatform.mvp.model.PartnerVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerVoiceModule_ProvidePartnerVoiceModelFactory implements Factory<PartnerVoiceContract.Model> {
  private final PartnerVoiceModule module;

  /**
   * Consulted on each get(), so instance reuse depends on how this provider is scoped, not on this
   * class.
   */
  private final Provider<PartnerVoiceModel> modelProvider;

  public PartnerVoiceModule_ProvidePartnerVoiceModelFactory(PartnerVoiceModule module, Provider<PartnerVoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartnerVoiceContract.Model get() {
    // modelProvider.get() runs first, then the module method, then the null check.
    return Preconditions.checkNotNull(module.providePartnerVoiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerVoiceModule_ProvidePartnerVoiceModelFactory create(PartnerVoiceModule module, Provider<PartnerVoiceModel> modelProvider) {
    return new PartnerVoiceModule_ProvidePartnerVoiceModelFactory(module, modelProvider);
  }

  public static PartnerVoiceContract.Model proxyProvidePartnerVoiceModel(PartnerVoiceModule instance, PartnerVoiceModel model) {
    return Preconditions.checkNotNull(instance.providePartnerVoiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
