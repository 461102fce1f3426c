/*
 * Acts as the Dagger MembersInjector that gives OrganizationMachinePurchaseOrderListActivity its
 * presenter. It keeps the Provider given to the constructor or to create. Each injectMembers call
 * takes the result of get() and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter to set as its presenter. Whether get() returns a
 * new or a shared instance depends on how that Provider is scoped.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachinePurchaseOrderListActivity_MembersInjector implements MembersInjector<OrganizationMachinePurchaseOrderListActivity> {
  private final Provider<OrganizationMachinePurchaseOrderListPresenter> mPresenterProvider;

  public OrganizationMachinePurchaseOrderListActivity_MembersInjector(
      Provider<OrganizationMachinePurchaseOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationMachinePurchaseOrderListActivity> create(
      Provider<OrganizationMachinePurchaseOrderListPresenter> mPresenterProvider) {
    return new OrganizationMachinePurchaseOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachinePurchaseOrderListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
