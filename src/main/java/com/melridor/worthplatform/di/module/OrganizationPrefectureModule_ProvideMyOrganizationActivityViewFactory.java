/*
 * Wraps the prefecture module's View binding as a Dagger Factory. get() and the static proxy
 * return whatever view the module holds, and throw NullPointerException with the fixed message if
 * that view is null.
 */
package com.melridor.worthplatform.di.module;

import com.melridor.worthplatform.mvp.contract.OrganizationPrefectureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrganizationPrefectureModule_ProvideMyOrganizationActivityViewFactory implements Factory<OrganizationPrefectureContract.View> {
  private final OrganizationPrefectureModule module;

  public OrganizationPrefectureModule_ProvideMyOrganizationActivityViewFactory(
      OrganizationPrefectureModule module) {
    this.module = module;
  }

  /**
   * Reads the module's view at call time, so the module must be built with a non-null view before
   * the first get().
   */
  @Override
  public OrganizationPrefectureContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyOrganizationActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrganizationPrefectureModule_ProvideMyOrganizationActivityViewFactory create(
      OrganizationPrefectureModule module) {
    return new OrganizationPrefectureModule_ProvideMyOrganizationActivityViewFactory(module);
  }

  public static OrganizationPrefectureContract.View proxyProvideMyOrganizationActivityView(
      OrganizationPrefectureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyOrganizationActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
