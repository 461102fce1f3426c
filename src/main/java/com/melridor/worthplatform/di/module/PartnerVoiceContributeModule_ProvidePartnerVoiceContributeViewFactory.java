/*
 * Hands out the view stored in a PartnerVoiceContributeModule by calling the module's provides
 * method. If that stored view is null, it throws a NullPointerException with the given message.
 * get() and the static proxy method do the same work, one on the held module and one on a module
 * passed in; create only wraps the module.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PartnerVoiceContributeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnerVoiceContributeModule_ProvidePartnerVoiceContributeViewFactory implements Factory<PartnerVoiceContributeContract.View> {
  private final PartnerVoiceContributeModule module;

  public PartnerVoiceContributeModule_ProvidePartnerVoiceContributeViewFactory(PartnerVoiceContributeModule module) {
    this.module = module;
  }

  @Override
  public PartnerVoiceContributeContract.View get() {
    // A module built with a null view is accepted at construction and fails only here, on the
    // first request for the view.
    return Preconditions.checkNotNull(module.providePartnerVoiceContributeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerVoiceContributeModule_ProvidePartnerVoiceContributeViewFactory create(
      PartnerVoiceContributeModule module) {
    return new PartnerVoiceContributeModule_ProvidePartnerVoiceContributeViewFactory(module);
  }

  public static PartnerVoiceContributeContract.View proxyProvidePartnerVoiceContributeView(
      PartnerVoiceContributeModule instance) {
    return Preconditions.checkNotNull(instance.providePartnerVoiceContributeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
