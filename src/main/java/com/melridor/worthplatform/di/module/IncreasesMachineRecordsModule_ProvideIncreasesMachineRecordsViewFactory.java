/*
 * Dagger Factory that supplies the IncreasesMachineRecordsContract.View stored in an
 * IncreasesMachineRecordsModule by calling provideIncreasesMachineRecordsView on each get, with
 * create building the factory and the static proxy running the same null-checked call on a module
 * passed in.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsViewFactory
    implements Factory<IncreasesMachineRecordsContract.View> {
  private final IncreasesMachineRecordsModule module;

  public IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsViewFactory(
      IncreasesMachineRecordsModule module) {
    this.module = module;
  }

  @Override
  public IncreasesMachineRecordsContract.View get() {
    // checkNotNull returns the view unchanged when present and throws a NullPointerException with
    // this message when the module holds null.
    return Preconditions.checkNotNull(
        module.provideIncreasesMachineRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsViewFactory create(
      IncreasesMachineRecordsModule module) {
    return new IncreasesMachineRecordsModule_ProvideIncreasesMachineRecordsViewFactory(module);
  }

  public static IncreasesMachineRecordsContract.View proxyProvideIncreasesMachineRecordsView(
      IncreasesMachineRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIncreasesMachineRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
