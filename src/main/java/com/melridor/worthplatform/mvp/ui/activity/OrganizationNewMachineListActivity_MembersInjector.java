/*
 * Injects the presenter into an OrganizationNewMachineListActivity. The provider given to the
 * constructor or to create is stored, and each injectMembers call asks it for a presenter and
 * passes that to BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationNewMachineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationNewMachineListActivity_MembersInjector implements MembersInjector<OrganizationNewMachineListActivity> {
  private final Provider<OrganizationNewMachineListPresenter> mPresenterProvider;

  public OrganizationNewMachineListActivity_MembersInjector(
      Provider<OrganizationNewMachineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationNewMachineListActivity> create(
      Provider<OrganizationNewMachineListPresenter> mPresenterProvider) {
    return new OrganizationNewMachineListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationNewMachineListActivity instance) {
    // get is called again on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
