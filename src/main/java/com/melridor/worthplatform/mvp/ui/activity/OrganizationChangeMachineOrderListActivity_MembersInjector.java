/*
 * Supplies the presenter to an OrganizationChangeMachineOrderListActivity. It holds a provider
 * from construction, and on every injectMembers call it takes an instance from that provider and
 * stores it in the activity's base-class presenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeMachineOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationChangeMachineOrderListActivity_MembersInjector implements MembersInjector<OrganizationChangeMachineOrderListActivity> {
  /**
   * Source of presenter instances; it is read only inside injectMembers, so nothing is fetched
   * until injection.
   */
  private final Provider<OrganizationChangeMachineOrderListPresenter> mPresenterProvider;

  public OrganizationChangeMachineOrderListActivity_MembersInjector(
      Provider<OrganizationChangeMachineOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<OrganizationChangeMachineOrderListActivity> create(
      Provider<OrganizationChangeMachineOrderListPresenter> mPresenterProvider) {
    return new OrganizationChangeMachineOrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationChangeMachineOrderListActivity instance) {
    // Delegates the write to the base activity's injector, which handles the presenter field
    // declared in that base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
