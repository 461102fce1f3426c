/*
 * Produces the partner-voice-contribute Model on request. get() pulls a concrete
 * PartnerVoiceContributeModel from the supplied provider and passes it through the module's
 * provides method. A null result fails with a NullPointerException carrying the given message.
 * create only wraps a module and provider into a factory, while the static proxy method runs the
 * same null-checked call for a caller that already holds a model.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerVoiceContributeContract;
import com.melridor.worthplatform.mvp.model.PartnerVoiceContributeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerVoiceContributeModule_ProvidePartnerVoiceContributeModelFactory implements Factory<PartnerVoiceContributeContract.Model> {
  private final PartnerVoiceContributeModule module;

  /**
   * Queried on every get() call, so any caching or single-instance behaviour comes from this
   * provider, not from the factory.
   */
  private final Provider<PartnerVoiceContributeModel> modelProvider;

  public PartnerVoiceContributeModule_ProvidePartnerVoiceContributeModelFactory(PartnerVoiceContributeModule module, Provider<PartnerVoiceContributeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartnerVoiceContributeContract.Model get() {
    // The provider runs before the module method, so a failure while building the model surfaces
    // here, ahead of the null check.
    return Preconditions.checkNotNull(module.providePartnerVoiceContributeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerVoiceContributeModule_ProvidePartnerVoiceContributeModelFactory create(PartnerVoiceContributeModule module, Provider<PartnerVoiceContributeModel> modelProvider) {
    return new PartnerVoiceContributeModule_ProvidePartnerVoiceContributeModelFactory(module, modelProvider);
  }

  /**
   * Same path as get() but with the model supplied directly, skipping the provider.
   */
  public static PartnerVoiceContributeContract.Model proxyProvidePartnerVoiceContributeModel(PartnerVoiceContributeModule instance, PartnerVoiceContributeModel model) {
    return Preconditions.checkNotNull(instance.providePartnerVoiceContributeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
