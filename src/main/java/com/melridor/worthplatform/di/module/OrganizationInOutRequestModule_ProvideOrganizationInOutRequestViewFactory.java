package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the in/out request View by asking the module on each get() call, and turns a null
 * result into a fixed-message NullPointerException. The static create builds the factory, and the
 * static proxy repeats the lookup for a caller holding only a module.
 */
public final class OrganizationInOutRequestModule_ProvideOrganizationInOutRequestViewFactory implements Factory<OrganizationInOutRequestContract.View> {
  private final OrganizationInOutRequestModule module;

  public OrganizationInOutRequestModule_ProvideOrganizationInOutRequestViewFactory(
      OrganizationInOutRequestModule module) {
    this.module = module;
  }

  @Override
  public OrganizationInOutRequestContract.View get() {
    // The module returns its constructor's View, so a module built with null fails here.
    return Preconditions.checkNotNull(
        module.provideOrganizationInOutRequestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationInOutRequestModule_ProvideOrganizationInOutRequestViewFactory create(
      OrganizationInOutRequestModule module) {
    return new OrganizationInOutRequestModule_ProvideOrganizationInOutRequestViewFactory(module);
  }

  public static OrganizationInOutRequestContract.View proxyProvideOrganizationInOutRequestView(
      OrganizationInOutRequestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrganizationInOutRequestView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
