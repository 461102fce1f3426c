/*
 * Supplies the settings View to Dagger by calling the module's provideSettingView on each get and
 * failing with NullPointerException if that returns null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideSettingViewFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /**
   * Static counterpart of get for callers that have a module but no factory; the same null check
   * applies.
   */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    return Preconditions.checkNotNull(instance.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
