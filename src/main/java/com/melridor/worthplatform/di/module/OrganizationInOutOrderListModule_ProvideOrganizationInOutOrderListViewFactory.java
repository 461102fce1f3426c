package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationInOutOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the in/out order-list View by asking the module on each get() call. A null result is
 * rejected with a NullPointerException carrying a fixed message. The static create wraps a module
 * in a factory, and the static proxy performs the same lookup for a caller holding only a module.
 */
public final class OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListViewFactory implements Factory<OrganizationInOutOrderListContract.View> {
  private final OrganizationInOutOrderListModule module;

  public OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListViewFactory(
      OrganizationInOutOrderListModule module) {
    this.module = module;
  }

  @Override
  public OrganizationInOutOrderListContract.View get() {
    // The module returns its constructor's View, so a module built with null fails here.
    return Preconditions.checkNotNull(
        module.provideOrganizationInOutOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListViewFactory create(
      OrganizationInOutOrderListModule module) {
    return new OrganizationInOutOrderListModule_ProvideOrganizationInOutOrderListViewFactory(module);
  }

  public static OrganizationInOutOrderListContract.View proxyProvideOrganizationInOutOrderListView(
      OrganizationInOutOrderListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationInOutOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
