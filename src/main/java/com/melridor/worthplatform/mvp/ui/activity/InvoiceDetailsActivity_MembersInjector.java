/*
 * Supplies an InvoiceDetailsActivity with its presenter. create wraps the provider, and each
 * injectMembers call takes one value from it and passes it, along with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.InvoiceDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailsActivity_MembersInjector implements MembersInjector<InvoiceDetailsActivity> {
  private final Provider<InvoiceDetailsPresenter> mPresenterProvider;

  public InvoiceDetailsActivity_MembersInjector(
      Provider<InvoiceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceDetailsActivity> create(
      Provider<InvoiceDetailsPresenter> mPresenterProvider) {
    return new InvoiceDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsActivity instance) {
    // The provider is asked at injection time, so each injected activity gets whatever the
    // provider yields on that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
