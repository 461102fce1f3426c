/*
 * Supplies an InvoiceRecordsActivity with its presenter. create wraps the provider, and each
 * injectMembers call takes one value from it and passes it, along with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.InvoiceRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceRecordsActivity_MembersInjector implements MembersInjector<InvoiceRecordsActivity> {
  private final Provider<InvoiceRecordsPresenter> mPresenterProvider;

  public InvoiceRecordsActivity_MembersInjector(
      Provider<InvoiceRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceRecordsActivity> create(
      Provider<InvoiceRecordsPresenter> mPresenterProvider) {
    return new InvoiceRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceRecordsActivity instance) {
    // The provider is asked at injection time, so each injected activity gets whatever the
    // provider yields on that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
