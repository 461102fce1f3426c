/*
 * Dagger members injector for the machine-binding fragment. It injects the presenter by asking the
 * provider for one value and handing it to the base fragment's injector, which stores it in the
 * fragment.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineVerbBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationMachineVerbBindFragment_MembersInjector
    implements MembersInjector<OrganizationMachineVerbBindFragment> {
  private final Provider<OrganizationMachineVerbBindPresenter> mPresenterProvider;

  public OrganizationMachineVerbBindFragment_MembersInjector(
      Provider<OrganizationMachineVerbBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds an injector around the given presenter provider.
   */
  public static MembersInjector<OrganizationMachineVerbBindFragment> create(
      Provider<OrganizationMachineVerbBindPresenter> mPresenterProvider) {
    return new OrganizationMachineVerbBindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationMachineVerbBindFragment instance) {
    // One provider get() per injectMembers call. The provider's scope decides whether instances
    // are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
