/*
 * Dagger members injector for the purchase order fragment. It fills the fragment's presenter field
 * by taking one value from the provider and passing it to the base fragment's injector, which does
 * the assignment.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachinePurchaseOrderPageFragment_MembersInjector
    implements MembersInjector<OrganizationMachinePurchaseOrderPageFragment> {
  private final Provider<OrganizationMachinePurchaseOrderPagePresenter> mPresenterProvider;

  public OrganizationMachinePurchaseOrderPageFragment_MembersInjector(
      Provider<OrganizationMachinePurchaseOrderPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the presenter provider in a new injector.
   */
  public static MembersInjector<OrganizationMachinePurchaseOrderPageFragment> create(
      Provider<OrganizationMachinePurchaseOrderPagePresenter> mPresenterProvider) {
    return new OrganizationMachinePurchaseOrderPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachinePurchaseOrderPageFragment instance) {
    // get() is called once per injectMembers call. Whether this yields a new presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
