/*
 * Supplies ApplyInvoiceActivity with its presenter: each injectMembers call takes a fresh value
 * from the stored provider and hands it to the base activity's injector, which sets mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ApplyInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyInvoiceActivity_MembersInjector implements MembersInjector<ApplyInvoiceActivity> {
  /**
   * The provider is asked on each injection, never at construction.
   */
  private final Provider<ApplyInvoicePresenter> mPresenterProvider;

  public ApplyInvoiceActivity_MembersInjector(Provider<ApplyInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyInvoiceActivity> create(
      Provider<ApplyInvoicePresenter> mPresenterProvider) {
    return new ApplyInvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyInvoiceActivity instance) {
    // The presenter field is declared in the base activity, so the base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
