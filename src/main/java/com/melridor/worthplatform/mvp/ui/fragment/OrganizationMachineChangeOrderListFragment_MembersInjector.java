/*
 * Gives the change-order list fragment its presenter. It keeps a Provider, and each injectMembers
 * call takes one presenter from it and stores it in the fragment's mPresenter through the base
 * fragment injector; this has to happen before initData calls mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangeOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachineChangeOrderListFragment_MembersInjector implements MembersInjector<OrganizationMachineChangeOrderListFragment> {
  private final Provider<OrganizationMachineChangeOrderListPresenter> mPresenterProvider;

  public OrganizationMachineChangeOrderListFragment_MembersInjector(Provider<OrganizationMachineChangeOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OrganizationMachineChangeOrderListFragment> create(Provider<OrganizationMachineChangeOrderListPresenter> mPresenterProvider) {
    return new OrganizationMachineChangeOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineChangeOrderListFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends only on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
