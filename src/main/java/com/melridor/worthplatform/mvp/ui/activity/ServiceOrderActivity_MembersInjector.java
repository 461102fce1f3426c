/*
 * Fills the presenter field of ServiceOrderActivity. The stored provider is asked for a presenter
 * on each injectMembers call, and the result is assigned through BaseActivity_MembersInjector.
 * initData depends on this when it calls mPresenter.getServiceSheet.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ServiceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderActivity_MembersInjector implements MembersInjector<ServiceOrderActivity> {
  private final Provider<ServiceOrderPresenter> mPresenterProvider;

  public ServiceOrderActivity_MembersInjector(
      Provider<ServiceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrderActivity> create(
      Provider<ServiceOrderPresenter> mPresenterProvider) {
    return new ServiceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
