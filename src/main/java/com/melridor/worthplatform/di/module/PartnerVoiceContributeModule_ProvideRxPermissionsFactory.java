/*
 * Hands out the RxPermissions that PartnerVoiceContributeModule builds, calling the module again
 * on each get(). Whether the same instance comes back depends on that module's
 * provideRxPermissions.
 */
package com.melridor.worthplatform.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for RxPermissions that PartnerVoiceContributeModule provides.
 */
public final class PartnerVoiceContributeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final PartnerVoiceContributeModule module;

  public PartnerVoiceContributeModule_ProvideRxPermissionsFactory(PartnerVoiceContributeModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null from the module fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerVoiceContributeModule_ProvideRxPermissionsFactory create(PartnerVoiceContributeModule module) {
    return new PartnerVoiceContributeModule_ProvideRxPermissionsFactory(module);
  }
}
