/*
 * Dagger members injector that fills the injectable fields of a ChangeMachineDetailActivity. The
 * constructor, or create, stores two providers. Each injectMembers call takes one value from each
 * provider, in a fixed order. The presenter goes through the base activity's injector first, and
 * then rxPermissions is set on this screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeMachineDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMachineDetailActivity_MembersInjector implements MembersInjector<ChangeMachineDetailActivity> {
  private final Provider<ChangeMachineDetailPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ChangeMachineDetailActivity_MembersInjector(
      Provider<ChangeMachineDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ChangeMachineDetailActivity> create(
      Provider<ChangeMachineDetailPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ChangeMachineDetailActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ChangeMachineDetailActivity instance) {
    BaseActivity_MembersInjector.<ChangeMachineDetailPresenter>injectMPresenter(instance, mPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, so rxPermissions must stay visible to this class within the
   * package. It can also be called alone to set only this field.
   */
  public static void injectRxPermissions(ChangeMachineDetailActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
