/*
 * Dagger members injector for ChangeBindActivity. create wraps two providers, and injectMembers
 * pulls a value from each, setting the presenter through the base activity's injector and writing
 * the permissions straight into the public field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeBindPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeBindActivity_MembersInjector implements MembersInjector<ChangeBindActivity> {
  private final Provider<ChangeBindPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionProvider;

  public ChangeBindActivity_MembersInjector(Provider<ChangeBindPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionProvider = mRxPermissionProvider;
  }

  public static MembersInjector<ChangeBindActivity> create(
      Provider<ChangeBindPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionProvider) {
    return new ChangeBindActivity_MembersInjector(mPresenterProvider, mRxPermissionProvider);
  }

  // Sets the presenter first, then RxPermissions; each call asks the providers again.
  @Override
  public void injectMembers(ChangeBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermission(instance, mRxPermissionProvider.get());
  }

  // Writes the field directly, which is why mRxPermission cannot be private.
  public static void injectMRxPermission(ChangeBindActivity instance, RxPermissions mRxPermission) {
    instance.mRxPermission = mRxPermission;
  }
}
