/*
 * Dagger members injector for MachineActiveListFragment that holds a provider of the presenter
 * and, on injection, passes a presenter from it to the base fragment's injector to set mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MachineActiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineActiveListFragment_MembersInjector implements MembersInjector<MachineActiveListFragment> {
  private final Provider<MachineActiveListPresenter> mPresenterProvider;

  public MachineActiveListFragment_MembersInjector(
      Provider<MachineActiveListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MachineActiveListFragment> create(
      Provider<MachineActiveListPresenter> mPresenterProvider) {
    return new MachineActiveListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MachineActiveListFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
