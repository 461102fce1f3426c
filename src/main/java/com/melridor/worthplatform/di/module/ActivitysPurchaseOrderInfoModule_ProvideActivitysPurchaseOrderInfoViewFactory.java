/*
 * Gives Dagger's object graph the ActivitysPurchaseOrderInfoContact.View held by an
 * ActivitysPurchaseOrderInfoModule. It does this as a Factory whose get() asks the module each
 * time and never hands out null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoViewFactory implements Factory<ActivitysPurchaseOrderInfoContact.View> {
  private final ActivitysPurchaseOrderInfoModule module;

  public ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoViewFactory(ActivitysPurchaseOrderInfoModule module) {
    this.module = module;
  }

  @Override
  public ActivitysPurchaseOrderInfoContact.View get() {
    // The module is asked again on every get(). A null from its provider method throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideActivitysPurchaseOrderInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoViewFactory create(ActivitysPurchaseOrderInfoModule module) {
    return new ActivitysPurchaseOrderInfoModule_ProvideActivitysPurchaseOrderInfoViewFactory(module);
  }

  /**
   * This static path skips the Factory instance and applies the same null check to a module passed
   * in directly.
   */
  public static ActivitysPurchaseOrderInfoContact.View proxyProvideActivitysPurchaseOrderInfoView(ActivitysPurchaseOrderInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideActivitysPurchaseOrderInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
