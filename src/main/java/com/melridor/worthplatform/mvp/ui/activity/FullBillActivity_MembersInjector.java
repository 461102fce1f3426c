/*
 * Injects FullBillActivity: each injectMembers call takes one presenter from the provider and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter. The static
 * create method only wraps the constructor.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.FullBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullBillActivity_MembersInjector implements MembersInjector<FullBillActivity> {
  private final Provider<FullBillPresenter> mPresenterProvider;

  public FullBillActivity_MembersInjector(Provider<FullBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FullBillActivity> create(
      Provider<FullBillPresenter> mPresenterProvider) {
    return new FullBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FullBillActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
