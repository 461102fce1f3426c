/*
 * Fills ScanActivity's two injected members from providers. injectMembers first assigns the
 * presenter through BaseActivity_MembersInjector, then the RxPermissions instance through
 * injectRxPermissions. Both providers are stored at construction and queried on every injection
 * call.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ScanPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<ScanPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ScanActivity_MembersInjector(
      Provider<ScanPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<ScanPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ScanActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, which works because rxPermissions in ScanActivity has package
   * access and this class sits in the same package.
   */
  public static void injectRxPermissions(ScanActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
