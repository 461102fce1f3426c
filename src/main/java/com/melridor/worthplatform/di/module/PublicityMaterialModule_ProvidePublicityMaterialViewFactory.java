/*
 * Lets the Dagger graph obtain the PublicityMaterialContract.View from a PublicityMaterialModule.
 * Each get() asks the held module again and throws NullPointerException if the module's stored
 * view is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.PublicityMaterialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicityMaterialModule_ProvidePublicityMaterialViewFactory implements Factory<PublicityMaterialContract.View> {
  private final PublicityMaterialModule module;

  public PublicityMaterialModule_ProvidePublicityMaterialViewFactory(
      PublicityMaterialModule module) {
    this.module = module;
  }

  @Override
  public PublicityMaterialContract.View get() {
    return Preconditions.checkNotNull(module.providePublicityMaterialView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicityMaterialModule_ProvidePublicityMaterialViewFactory create(
      PublicityMaterialModule module) {
    return new PublicityMaterialModule_ProvidePublicityMaterialViewFactory(module);
  }

  /**
   * Static variant running the same provider call and null check on a module passed in, without
   * keeping a factory.
   */
  public static PublicityMaterialContract.View proxyProvidePublicityMaterialView(
      PublicityMaterialModule instance) {
    return Preconditions.checkNotNull(instance.providePublicityMaterialView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
