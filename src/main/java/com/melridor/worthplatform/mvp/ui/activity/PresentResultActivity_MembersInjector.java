/*
 * Supplies a PresentResultActivity with its presenter. injectMembers takes a value from the
 * provider on each call and stores it through the base activity's injector, which sets the
 * mPresenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PresentResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentResultActivity_MembersInjector implements MembersInjector<PresentResultActivity> {
  private final Provider<PresentResultPresenter> mPresenterProvider;

  public PresentResultActivity_MembersInjector(Provider<PresentResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<PresentResultActivity> create(
      Provider<PresentResultPresenter> mPresenterProvider) {
    return new PresentResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PresentResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
