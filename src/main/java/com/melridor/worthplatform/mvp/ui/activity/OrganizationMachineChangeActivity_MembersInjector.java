/*
 * Acts as the Dagger MembersInjector that gives OrganizationMachineChangeActivity its presenter.
 * It keeps the presenter Provider passed to the constructor or to create. Each injectMembers call
 * takes one instance from that Provider and hands it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter to set as the activity's presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachineChangeActivity_MembersInjector implements MembersInjector<OrganizationMachineChangeActivity> {
  private final Provider<OrganizationMachineChangePresenter> mPresenterProvider;

  public OrganizationMachineChangeActivity_MembersInjector(
      Provider<OrganizationMachineChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationMachineChangeActivity> create(
      Provider<OrganizationMachineChangePresenter> mPresenterProvider) {
    return new OrganizationMachineChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
