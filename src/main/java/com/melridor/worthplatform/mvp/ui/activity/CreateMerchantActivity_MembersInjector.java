/*
 * Dagger members injector that supplies CreateMerchantActivity with its presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CreateMerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMerchantActivity_MembersInjector implements MembersInjector<CreateMerchantActivity> {
  private final Provider<CreateMerchantPresenter> mPresenterProvider;

  public CreateMerchantActivity_MembersInjector(Provider<CreateMerchantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CreateMerchantActivity> create(
      Provider<CreateMerchantPresenter> mPresenterProvider) {
    return new CreateMerchantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateMerchantActivity instance) {
    // Takes one presenter from the provider per call and sets it as mPresenter via
    // BaseActivity_MembersInjector; the component's inject(this) in setupActivityComponent leads
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
