/*
 * Fills two fields of an EnterpriseCertificationActivity: the presenter through the base-class
 * injector, and mRxPermissions by direct assignment, each taken from its own Provider when
 * injectMembers runs.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.EnterpriseCertificationPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector implementation for EnterpriseCertificationActivity.
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterpriseCertificationActivity_MembersInjector implements MembersInjector<EnterpriseCertificationActivity> {
  private final Provider<EnterpriseCertificationPresenter> mPresenterProvider;

  // Supplies the RxPermissions instance; like the presenter provider, it is read only during
  // injectMembers.
  private final Provider<RxPermissions> mRxPermissionsProvider;

  public EnterpriseCertificationActivity_MembersInjector(
      Provider<EnterpriseCertificationPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<EnterpriseCertificationActivity> create(
      Provider<EnterpriseCertificationPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new EnterpriseCertificationActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider);}

  @Override
  public void injectMembers(EnterpriseCertificationActivity instance) {
    // Presenter first, then permissions; the two writes touch separate fields, so neither depends
    // on the other.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  // Static, so the permissions field can be set on its own; the direct assignment requires
  // mRxPermissions to be accessible from this package.
  public static void injectMRxPermissions(
      EnterpriseCertificationActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
