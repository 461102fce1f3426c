/*
 * Fills a TransferMerchantActivity's presenter field. The constructor or create stores a provider,
 * and injectMembers asks it for a TransferMerchantPresenter, which the base activity's helper sets
 * as mPresenter. It must run before anything uses mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.TransferMerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMerchantActivity_MembersInjector implements MembersInjector<TransferMerchantActivity> {
  private final Provider<TransferMerchantPresenter> mPresenterProvider;

  public TransferMerchantActivity_MembersInjector(
      Provider<TransferMerchantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferMerchantActivity> create(
      Provider<TransferMerchantPresenter> mPresenterProvider) {
    return new TransferMerchantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferMerchantActivity instance) {
    // Calls get() once per injection; whether that returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
