/*
 * Gives a PresentVerificationActivity its presenter. Each injectMembers call pulls one value from
 * the provider and hands it to the base activity's injector, which assigns mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PresentVerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentVerificationActivity_MembersInjector implements MembersInjector<PresentVerificationActivity> {
  private final Provider<PresentVerificationPresenter> mPresenterProvider;

  public PresentVerificationActivity_MembersInjector(
      Provider<PresentVerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory returning a new injector over the given provider, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PresentVerificationActivity> create(
      Provider<PresentVerificationPresenter> mPresenterProvider) {
    return new PresentVerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PresentVerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
