/*
 * Dagger members injector that gets a MerchantdevelopmentPresenter from its Provider and stores it
 * in the base activity's presenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MerchantdevelopmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MerchantdevelopmentActivity_MembersInjector implements MembersInjector<MerchantdevelopmentActivity> {
  /**
   * Kept final and asked for a value on each injection, so the Provider's own scope decides
   * whether the presenter instance is reused.
   */
  private final Provider<MerchantdevelopmentPresenter> mPresenterProvider;

  public MerchantdevelopmentActivity_MembersInjector(
      Provider<MerchantdevelopmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchantdevelopmentActivity> create(
      Provider<MerchantdevelopmentPresenter> mPresenterProvider) {
    return new MerchantdevelopmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantdevelopmentActivity instance) {
    // Goes through the base class injector because mPresenter is declared on the framework's base
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
