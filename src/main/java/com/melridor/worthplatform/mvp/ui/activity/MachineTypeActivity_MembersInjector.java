/*
 * Supplies a MachineTypeActivity with its presenter. The constructor and the static create both
 * keep a presenter provider, and injectMembers takes a presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MachineTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineTypeActivity_MembersInjector
    implements MembersInjector<MachineTypeActivity> {
  private final Provider<MachineTypePresenter> mPresenterProvider;

  public MachineTypeActivity_MembersInjector(Provider<MachineTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MachineTypeActivity> create(
      Provider<MachineTypePresenter> mPresenterProvider) {
    return new MachineTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MachineTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
