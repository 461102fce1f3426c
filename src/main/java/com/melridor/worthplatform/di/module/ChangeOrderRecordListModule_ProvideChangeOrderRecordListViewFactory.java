/*
 * Gives Dagger the ChangeOrderRecordListContract.View stored in a ChangeOrderRecordListModule. It
 * forwards each request to the module and throws a NullPointerException when the result is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeOrderRecordListModule_ProvideChangeOrderRecordListViewFactory implements Factory<ChangeOrderRecordListContract.View> {
  private final ChangeOrderRecordListModule module;

  public ChangeOrderRecordListModule_ProvideChangeOrderRecordListViewFactory(
      ChangeOrderRecordListModule module) {
    this.module = module;
  }

  @Override
  public ChangeOrderRecordListContract.View get() {
    // A module built with a null view fails here on first use, not when the module or factory is
    // created.
    return Preconditions.checkNotNull(
        module.provideChangeOrderRecordListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeOrderRecordListModule_ProvideChangeOrderRecordListViewFactory create(
      ChangeOrderRecordListModule module) {
    return new ChangeOrderRecordListModule_ProvideChangeOrderRecordListViewFactory(module);
  }

  /**
   * Static form of get() that takes the module as an argument and applies the same null rejection.
   */
  public static ChangeOrderRecordListContract.View proxyProvideChangeOrderRecordListView(
      ChangeOrderRecordListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideChangeOrderRecordListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
