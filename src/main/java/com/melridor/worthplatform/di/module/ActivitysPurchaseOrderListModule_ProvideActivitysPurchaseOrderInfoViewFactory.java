/*
 * Factory for ActivitysPurchaseOrderListContact.View that reads the view stored in
 * ActivitysPurchaseOrderListModule on each get() and throws if it is null. A module built with a
 * null view therefore fails at injection rather than later.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoViewFactory implements Factory<ActivitysPurchaseOrderListContact.View> {
  private final ActivitysPurchaseOrderListModule module;

  public ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoViewFactory(ActivitysPurchaseOrderListModule module) {
    this.module = module;
  }

  @Override
  public ActivitysPurchaseOrderListContact.View get() {
    // Returns the module's stored view field, so repeated calls yield the same object. A null
    // field throws NullPointerException.
    return Preconditions.checkNotNull(module.provideActivitysPurchaseOrderInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoViewFactory create(ActivitysPurchaseOrderListModule module) {
    return new ActivitysPurchaseOrderListModule_ProvideActivitysPurchaseOrderInfoViewFactory(module);
  }

  /**
   * Same check as get(), for callers that hold a module instance rather than this factory.
   */
  public static ActivitysPurchaseOrderListContact.View proxyProvideActivitysPurchaseOrderInfoView(ActivitysPurchaseOrderListModule instance) {
    return Preconditions.checkNotNull(instance.provideActivitysPurchaseOrderInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
