/*
 * Injects a presenter into a purchase order list page fragment. create and the constructor only
 * keep the provider, and injectMembers takes one presenter from it and gives it to the base
 * fragment's helper, which sets the field.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderListPageFragment_MembersInjector
    implements MembersInjector<PurchaseOrderListPageFragment> {
  private final Provider<PurchaseOrderListPagePresenter> mPresenterProvider;

  public PurchaseOrderListPageFragment_MembersInjector(
      Provider<PurchaseOrderListPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseOrderListPageFragment> create(
      Provider<PurchaseOrderListPagePresenter> mPresenterProvider) {
    return new PurchaseOrderListPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderListPageFragment instance) {
    // The presenter is fetched here, at injection time, so it exists before the fragment calls
    // mPresenter in initData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
