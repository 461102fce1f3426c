/*
 * Fills a TransferMerchantSucActivity's presenter field. The constructor or create stores a
 * provider, and injectMembers takes a TransferMerchantSucPresenter from it and passes it to the
 * base activity's helper, which sets mPresenter. This must happen before any code reads
 * mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.TransferMerchantSucPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMerchantSucActivity_MembersInjector implements MembersInjector<TransferMerchantSucActivity> {
  private final Provider<TransferMerchantSucPresenter> mPresenterProvider;

  public TransferMerchantSucActivity_MembersInjector(
      Provider<TransferMerchantSucPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferMerchantSucActivity> create(
      Provider<TransferMerchantSucPresenter> mPresenterProvider) {
    return new TransferMerchantSucActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferMerchantSucActivity instance) {
    // One get() per injection; whether instances are shared depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
