/*
 * Fills a MachineScanCodeActivity's presenter and its RxPermissions field from two providers kept
 * by the constructor or by the static create. injectMembers sets the presenter first, through
 * BaseActivity_MembersInjector.injectMPresenter, and then the permissions object through
 * injectRxPermissions. That method assigns the field directly, which is why the field is not
 * private and this class shares the activity's package.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MachineScanCodePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineScanCodeActivity_MembersInjector
    implements MembersInjector<MachineScanCodeActivity> {
  private final Provider<MachineScanCodePresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MachineScanCodeActivity_MembersInjector(
      Provider<MachineScanCodePresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<MachineScanCodeActivity> create(
      Provider<MachineScanCodePresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MachineScanCodeActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(MachineScanCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // A fresh get on each provider per injection; the permissions object is ready once this
    // returns, before getRxPermission can hand it out.
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRxPermissions(
      MachineScanCodeActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
