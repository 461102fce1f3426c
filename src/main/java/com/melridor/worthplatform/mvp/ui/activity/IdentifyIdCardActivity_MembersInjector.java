/*
 * Fills the activity's injected fields for Dagger using one provider for the presenter and one for
 * RxPermissions. injectMembers takes an instance from each provider. It passes the presenter to
 * the base activity's injector and writes RxPermissions straight into the activity's
 * package-visible field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.IdentifyIdCardPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifyIdCardActivity_MembersInjector implements MembersInjector<IdentifyIdCardActivity> {
  private final Provider<IdentifyIdCardPresenter> mPresenterProvider;
  private final Provider<RxPermissions> mRxPermissionsProvider;
  public IdentifyIdCardActivity_MembersInjector(Provider<IdentifyIdCardPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<IdentifyIdCardActivity> create(
      Provider<IdentifyIdCardPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new IdentifyIdCardActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(IdentifyIdCardActivity instance) {
    // Each injection calls both providers once, presenter first; whether they return new or shared
    // instances depends on the bindings behind them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(IdentifyIdCardActivity instance,
      RxPermissions mRxPermissions) {
    // A direct field write, so mRxPermissions must stay non-private and this class must stay in
    // the activity's package.
    instance.mRxPermissions = mRxPermissions;
  }
}
