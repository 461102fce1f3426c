/*
 * Gives the not-active machine fragment its presenter. injectMembers takes one from the stored
 * Provider and writes it into the fragment's mPresenter through the base fragment injector, and
 * that has to happen before initData calls the presenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineNoActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachineNoActiveFragment_MembersInjector implements MembersInjector<OrganizationMachineNoActiveFragment> {
  private final Provider<OrganizationMachineNoActivePresenter> mPresenterProvider;

  public OrganizationMachineNoActiveFragment_MembersInjector(Provider<OrganizationMachineNoActivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OrganizationMachineNoActiveFragment> create(Provider<OrganizationMachineNoActivePresenter> mPresenterProvider) {
    return new OrganizationMachineNoActiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineNoActiveFragment instance) {
    // The provider is asked again on each call, so a shared presenter depends only on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
