/*
 * Supplies the UpdateCourierInfoContract.View binding as a Dagger Factory by returning the view
 * held by the stored UpdateCourierInfoModule. No provider is needed, since the module method has
 * no parameters.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.UpdateCourierInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateCourierInfoModule_ProvideUpdateCourierInfoViewFactory implements Factory<UpdateCourierInfoContract.View> {
  private final UpdateCourierInfoModule module;

  public UpdateCourierInfoModule_ProvideUpdateCourierInfoViewFactory(
      UpdateCourierInfoModule module) {
    this.module = module;
  }

  @Override
  public UpdateCourierInfoContract.View get() {
    // Returns the view given to UpdateCourierInfoModule's constructor. A null value is turned into
    // a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideUpdateCourierInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateCourierInfoModule_ProvideUpdateCourierInfoViewFactory create(
      UpdateCourierInfoModule module) {
    return new UpdateCourierInfoModule_ProvideUpdateCourierInfoViewFactory(module);
  }

  public static UpdateCourierInfoContract.View proxyProvideUpdateCourierInfoView(
      UpdateCourierInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideUpdateCourierInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
