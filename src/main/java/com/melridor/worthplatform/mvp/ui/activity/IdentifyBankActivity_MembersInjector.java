/*
 * Dagger members injector for the bank-card screen: it stores a provider of IdentifyBankPresenter
 * and, on each injectMembers call, takes a presenter from it and passes it with the activity to
 * the base activity's presenter injection helper.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.IdentifyBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentifyBankActivity_MembersInjector implements MembersInjector<IdentifyBankActivity> {
  private final Provider<IdentifyBankPresenter> mPresenterProvider;

  public IdentifyBankActivity_MembersInjector(Provider<IdentifyBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<IdentifyBankActivity> create(
      Provider<IdentifyBankPresenter> mPresenterProvider) {
    return new IdentifyBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentifyBankActivity instance) {
    // A presenter is requested from the provider on each injection; the provider decides whether
    // it is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
