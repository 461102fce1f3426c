/*
 * Supplies an InvoiceConfirmActivity with its presenter. create wraps the given provider, and each
 * injectMembers call takes one value from that provider and passes it, along with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.InvoiceConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceConfirmActivity_MembersInjector implements MembersInjector<InvoiceConfirmActivity> {
  private final Provider<InvoiceConfirmPresenter> mPresenterProvider;

  public InvoiceConfirmActivity_MembersInjector(Provider<InvoiceConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceConfirmActivity> create(Provider<InvoiceConfirmPresenter> mPresenterProvider) {
    return new InvoiceConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceConfirmActivity instance) {
    // The provider is asked at injection time, not when this injector is built, so each injected
    // activity gets whatever the provider yields on that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
