/*
 * Injects DeliverMachineActivity's presenter. On each injectMembers call it takes one
 * DeliverMachinePresenter from the stored provider and assigns it through
 * BaseActivity_MembersInjector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.DeliverMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings ( "ALL" )
public final class DeliverMachineActivity_MembersInjector implements MembersInjector<DeliverMachineActivity> {
  private final Provider<DeliverMachinePresenter> mPresenterProvider;

  public DeliverMachineActivity_MembersInjector(
      Provider<DeliverMachinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that wraps the given provider in a new injector, the same as calling the
  // constructor.
  public static MembersInjector<DeliverMachineActivity> create(
      Provider<DeliverMachinePresenter> mPresenterProvider) {
    return new DeliverMachineActivity_MembersInjector(mPresenterProvider);
  }

  // Whether each call yields a new or a shared presenter is decided by the provider; this method
  // only forwards what the provider returns.
  @Override
  public void injectMembers(DeliverMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
