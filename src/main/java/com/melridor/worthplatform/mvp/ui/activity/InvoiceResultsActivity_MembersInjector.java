/*
 * Gives InvoiceResultsActivity its presenter: the injector keeps a Provider, and each
 * injectMembers call takes a presenter from it and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.InvoiceResultsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceResultsActivity_MembersInjector
    implements MembersInjector<InvoiceResultsActivity> {
  private final Provider<InvoiceResultsPresenter> mPresenterProvider;

  public InvoiceResultsActivity_MembersInjector(
      Provider<InvoiceResultsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceResultsActivity> create(
      Provider<InvoiceResultsPresenter> mPresenterProvider) {
    return new InvoiceResultsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceResultsActivity instance) {
    // Provider.get() runs on every injection, so whether each activity gets a new presenter or a
    // shared one depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
