/*
 * Supplies ChangeOrderRecordListContract.Model by drawing a ChangeOrderRecordListModel from its
 * provider and passing it to the module's provideChangeOrderRecordListModel. The module's return
 * value is checked, and null ends in a NullPointerException with a fixed message. The module and
 * the provider are fixed at construction.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;
import com.melridor.worthplatform.mvp.model.ChangeOrderRecordListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeOrderRecordListModule_ProvideChangeOrderRecordListModelFactory implements Factory<ChangeOrderRecordListContract.Model> {
  private final ChangeOrderRecordListModule module;

  /**
   * Yields the concrete model; it is asked for one per get() call.
   */
  private final Provider<ChangeOrderRecordListModel> modelProvider;

  public ChangeOrderRecordListModule_ProvideChangeOrderRecordListModelFactory(
      ChangeOrderRecordListModule module, Provider<ChangeOrderRecordListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeOrderRecordListContract.Model get() {
    // The provider runs before the module, so the module always receives a freshly obtained model,
    // and only the module's output is null-checked.
    return Preconditions.checkNotNull(
        module.provideChangeOrderRecordListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeOrderRecordListModule_ProvideChangeOrderRecordListModelFactory create(
      ChangeOrderRecordListModule module, Provider<ChangeOrderRecordListModel> modelProvider) {
    return new ChangeOrderRecordListModule_ProvideChangeOrderRecordListModelFactory(module, modelProvider);
  }

  /**
   * Static variant for a model already in hand; it bypasses the provider but keeps the null check
   * on the module's result.
   */
  public static ChangeOrderRecordListContract.Model proxyProvideChangeOrderRecordListModel(
      ChangeOrderRecordListModule instance, ChangeOrderRecordListModel model) {
    return Preconditions.checkNotNull(
        instance.provideChangeOrderRecordListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
