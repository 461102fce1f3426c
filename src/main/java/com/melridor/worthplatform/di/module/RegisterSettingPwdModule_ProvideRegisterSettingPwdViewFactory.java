/*
 * Supplies RegisterSettingPwdContract.View by returning the view stored in a
 * RegisterSettingPwdModule and refusing null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterSettingPwdModule_ProvideRegisterSettingPwdViewFactory implements Factory<RegisterSettingPwdContract.View> {
  // Fixed at construction. Its stored view is what get() returns.
  private final RegisterSettingPwdModule module;

  public RegisterSettingPwdModule_ProvideRegisterSettingPwdViewFactory(
      RegisterSettingPwdModule module) {
    this.module = module;
  }

  @Override
  public RegisterSettingPwdContract.View get() {
    // The module hands back the view given to its constructor. If the module was built with null,
    // every call throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegisterSettingPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterSettingPwdModule_ProvideRegisterSettingPwdViewFactory create(
      RegisterSettingPwdModule module) {
    return new RegisterSettingPwdModule_ProvideRegisterSettingPwdViewFactory(module);
  }

  // Does the same lookup and check, for callers that hold the module directly.
  public static RegisterSettingPwdContract.View proxyProvideRegisterSettingPwdView(
      RegisterSettingPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideRegisterSettingPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
