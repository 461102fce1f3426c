/*
 * Injects a MachineOperationDetailActivity from two providers. It fills mPresenter through the
 * base activity's injector and the rxPermissions field directly. Each injectMembers call fetches a
 * value from each provider with get().
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MachineOperationDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineOperationDetailActivity_MembersInjector
        implements MembersInjector<MachineOperationDetailActivity> {
  private final Provider<MachineOperationDetailPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MachineOperationDetailActivity_MembersInjector(
      Provider<MachineOperationDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * The constructor does the same thing as this factory. Both only store the two providers.
   */
  public static MembersInjector<MachineOperationDetailActivity> create(
      Provider<MachineOperationDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MachineOperationDetailActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(MachineOperationDetailActivity instance) {
    // The presenter is set before rxPermissions. The two assignments do not depend on each other.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the activity's
   * package.
   */
  public static void injectRxPermissions(MachineOperationDetailActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
