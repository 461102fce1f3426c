/*
 * Supplies the activity's presenter. When Dagger calls injectMembers with an activity, it takes a
 * presenter from the provider and hands it to the base-activity injector, which sets mPresenter.
 * create only wraps the provider.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ApplyWithdrawalsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ApplyWithdrawalsActivity_MembersInjector
    implements MembersInjector<ApplyWithdrawalsActivity> {
  private final Provider<ApplyWithdrawalsPresenter> mPresenterProvider;

  public ApplyWithdrawalsActivity_MembersInjector(
      Provider<ApplyWithdrawalsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyWithdrawalsActivity> create(
      Provider<ApplyWithdrawalsPresenter> mPresenterProvider) {
    return new ApplyWithdrawalsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyWithdrawalsActivity instance) {
    // Calls get() on every injection. Whether that returns a shared presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
