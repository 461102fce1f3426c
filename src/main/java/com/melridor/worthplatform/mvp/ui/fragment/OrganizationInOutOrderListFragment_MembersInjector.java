/*
 * Supplies the presenter to OrganizationInOutOrderListFragment: a stored Provider is asked for a
 * presenter on each injectMembers call, which is passed to the base fragment's presenter
 * injection.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationInOutOrderListFragment_MembersInjector implements MembersInjector<OrganizationInOutOrderListFragment> {
  private final Provider<OrganizationInOutOrderListPresenter> mPresenterProvider;

  public OrganizationInOutOrderListFragment_MembersInjector(
      Provider<OrganizationInOutOrderListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationInOutOrderListFragment> create(
      Provider<OrganizationInOutOrderListPresenter> mPresenterProvider) {
    return new OrganizationInOutOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationInOutOrderListFragment instance) {
    // Whether fragments share a presenter depends on the provider, since it is asked again on
    // every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
