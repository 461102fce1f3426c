/*
 * Supplies RegisterContract.View by calling the held RegisterModule's provideRegisterView on each
 * get() and rejecting null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    // Nothing is cached here, so every call asks the module again. A null answer throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  // Does the same call and check without building a factory first.
  public static RegisterContract.View proxyProvideRegisterView(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
