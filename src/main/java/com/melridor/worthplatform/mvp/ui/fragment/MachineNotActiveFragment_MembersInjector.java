/*
 * Dagger members injector for the fragment. Each injectMembers call takes a presenter from the
 * provider given at construction and hands it, through the base fragment's injector, to the
 * fragment's mPresenter field.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MachineNotActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineNotActiveFragment_MembersInjector implements MembersInjector<MachineNotActiveFragment> {
  private final Provider<MachineNotActivePresenter> mPresenterProvider;

  public MachineNotActiveFragment_MembersInjector(
      Provider<MachineNotActivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MachineNotActiveFragment> create(
      Provider<MachineNotActivePresenter> mPresenterProvider) {
    return new MachineNotActiveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MachineNotActiveFragment instance) {
    // Calls provider.get() on every injection, so whether the instance is shared depends on how
    // the presenter is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
