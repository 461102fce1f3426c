/*
 * Dagger members injector for SetPayPwdActivity. Each injectMembers call takes a presenter from
 * the provider and stores it in the activity's presenter field through the base activity's
 * injector. Whether that presenter is shared or new depends on the provider's scope.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.SetPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<SetPayPwdPresenter> mPresenterProvider;

  public SetPayPwdActivity_MembersInjector(Provider<SetPayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(
      Provider<SetPayPwdPresenter> mPresenterProvider) {
    return new SetPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // Fetches the presenter once for each injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
