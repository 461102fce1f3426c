/*
 * Returns the view held by a PartnerVoiceModule through its provides method and fails with a
 * NullPointerException if that view is null. get() uses the module fixed at construction, the
 * static proxy takes one as an argument, and create just wraps a module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerVoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerVoiceModule_ProvidePartnerVoiceViewFactory implements Factory<PartnerVoiceContract.View> {
  private final PartnerVoiceModule module;

  public PartnerVoiceModule_ProvidePartnerVoiceViewFactory(PartnerVoiceModule module) {
    this.module = module;
  }

  @Override
  public PartnerVoiceContract.View get() {
    // A null view given to the module surfaces here rather than when the module is constructed.
    return Preconditions.checkNotNull(module.providePartnerVoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerVoiceModule_ProvidePartnerVoiceViewFactory create(
      PartnerVoiceModule module) {
    return new PartnerVoiceModule_ProvidePartnerVoiceViewFactory(module);
  }

  public static PartnerVoiceContract.View proxyProvidePartnerVoiceView(PartnerVoiceModule instance) {
    return Preconditions.checkNotNull(instance.providePartnerVoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
