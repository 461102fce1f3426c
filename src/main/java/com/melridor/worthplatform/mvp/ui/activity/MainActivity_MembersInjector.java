/*
 * Fills a MainActivity's injected fields from two providers. injectMembers asks each provider for
 * a value. It stores the presenter through the base activity's injector, then writes the
 * RxPermissions instance straight into its field. create and the constructor only hold the
 * providers, so nothing is requested until injectMembers runs for an activity instance.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MainPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, so both fields are filled before injectMembers returns.
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so mRxPermissions must stay visible to this package rather than
   * private.
   */
  public static void injectMRxPermissions(MainActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
