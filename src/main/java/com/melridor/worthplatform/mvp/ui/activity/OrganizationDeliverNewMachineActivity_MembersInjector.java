/*
 * Fills the presenter and RxPermissions fields of OrganizationDeliverNewMachineActivity from two
 * providers. injectMembers sets the presenter through the base activity's injector, then assigns
 * mRxPermission directly, so that field must stay reachable from this package. Each injection
 * calls get() on both providers, so whether instances are shared depends on the providers' scope.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationDeliverNewMachinePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationDeliverNewMachineActivity_MembersInjector implements MembersInjector<OrganizationDeliverNewMachineActivity> {
  private final Provider<OrganizationDeliverNewMachinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionProvider;

  public OrganizationDeliverNewMachineActivity_MembersInjector(
      Provider<OrganizationDeliverNewMachinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionProvider = mRxPermissionProvider;
  }

  public static MembersInjector<OrganizationDeliverNewMachineActivity> create(
      Provider<OrganizationDeliverNewMachinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionProvider) {
    return new OrganizationDeliverNewMachineActivity_MembersInjector(mPresenterProvider, mRxPermissionProvider);
  }

  /**
   * Order matters only in that the presenter is set before RxPermissions; each provider is queried
   * once per injected instance.
   */
  @Override
  public void injectMembers(OrganizationDeliverNewMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermission(instance, mRxPermissionProvider.get());
  }

  /**
   * Plain field assignment, usable without an injector instance; it overwrites any value set
   * earlier.
   */
  public static void injectMRxPermission(OrganizationDeliverNewMachineActivity instance,
      RxPermissions mRxPermission) {
    instance.mRxPermission = mRxPermission;
  }
}
