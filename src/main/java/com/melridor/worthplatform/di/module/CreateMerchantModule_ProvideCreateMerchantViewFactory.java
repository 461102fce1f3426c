/*
 * Exposes the view held by CreateMerchantModule as a Factory. Both get and the static proxy call
 * provideCreateMerchantView and reject null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateMerchantModule_ProvideCreateMerchantViewFactory implements Factory<CreateMerchantContract.View> {
  /**
   * Fixed at construction; each get call reads the module's stored view rather than caching it
   * here.
   */
  private final CreateMerchantModule module;

  public CreateMerchantModule_ProvideCreateMerchantViewFactory(CreateMerchantModule module) {
    this.module = module;
  }

  @Override
  public CreateMerchantContract.View get() {
    // Throws NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(module.provideCreateMerchantView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateMerchantModule_ProvideCreateMerchantViewFactory create(
      CreateMerchantModule module) {
    return new CreateMerchantModule_ProvideCreateMerchantViewFactory(module);
  }

  public static CreateMerchantContract.View proxyProvideCreateMerchantView(
      CreateMerchantModule instance) {
    return Preconditions.checkNotNull(instance.provideCreateMerchantView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
