/*
 * Injects the presenter into IncreasesMachineRecordsActivity: the activity's component supplies a
 * provider, and each injectMembers call takes one presenter from it and sets it through the base
 * activity's injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.IncreasesMachineRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncreasesMachineRecordsActivity_MembersInjector
    implements MembersInjector<IncreasesMachineRecordsActivity> {
  private final Provider<IncreasesMachineRecordsPresenter> mPresenterProvider;

  public IncreasesMachineRecordsActivity_MembersInjector(
      Provider<IncreasesMachineRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncreasesMachineRecordsActivity> create(
      Provider<IncreasesMachineRecordsPresenter> mPresenterProvider) {
    return new IncreasesMachineRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncreasesMachineRecordsActivity instance) {
    // A fresh get() is made on every call, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
