/*
 * Puts an InvoiceAssistantPresenter into an InvoiceAssistantActivity: the provider is kept, and
 * each injectMembers call asks it for a presenter and passes that to the base-activity injector,
 * which sets mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.InvoiceAssistantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceAssistantActivity_MembersInjector implements MembersInjector<InvoiceAssistantActivity> {
  private final Provider<InvoiceAssistantPresenter> mPresenterProvider;

  public InvoiceAssistantActivity_MembersInjector(
      Provider<InvoiceAssistantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<InvoiceAssistantActivity> create(
      Provider<InvoiceAssistantPresenter> mPresenterProvider) {
    return new InvoiceAssistantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceAssistantActivity instance) {
    // The provider is asked at injection time, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
