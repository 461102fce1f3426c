/*
 * Supplies OrganizationBadMachineActivity with its presenter. It stores the given presenter
 * provider, and injectMembers fetches a presenter from it and hands that presenter and the
 * activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationBadMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationBadMachineActivity_MembersInjector implements MembersInjector<OrganizationBadMachineActivity> {
  private final Provider<OrganizationBadMachinePresenter> mPresenterProvider;

  public OrganizationBadMachineActivity_MembersInjector(
      Provider<OrganizationBadMachinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationBadMachineActivity> create(
      Provider<OrganizationBadMachinePresenter> mPresenterProvider) {
    return new OrganizationBadMachineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationBadMachineActivity instance) {
    // Calls the provider on every injection, so whether the same presenter is reused depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
