/*
 * Supplies a ChangeBankActivity with its presenter: the constructor, or create, stores a provider,
 * and injectMembers takes a value from it on each call. It then hands that value to the
 * base-activity injector, which sets mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ChangeBankActivity_MembersInjector
    implements MembersInjector<ChangeBankActivity> {
  private final Provider<ChangeBankPresenter> mPresenterProvider;

  public ChangeBankActivity_MembersInjector(Provider<ChangeBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeBankActivity> create(
      Provider<ChangeBankPresenter> mPresenterProvider) {
    return new ChangeBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
