/*
 * Dagger Factory that exposes the AddAddressContract.View supplied by an AddAddressModule. It asks
 * the module on every get() and rejects null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.AddAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressModule_ProvideAddAddressViewFactory implements Factory<AddAddressContract.View> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideAddAddressViewFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public AddAddressContract.View get() {
    // A null from the module throws NullPointerException carrying this message rather than
    // injecting null.
    return Preconditions.checkNotNull(module.provideAddAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddAddressModule_ProvideAddAddressViewFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideAddAddressViewFactory(module);
  }

  /**
   * Static variant that takes the module directly, with the same null check.
   */
  public static AddAddressContract.View proxyProvideAddAddressView(AddAddressModule instance) {
    return Preconditions.checkNotNull(instance.provideAddAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
