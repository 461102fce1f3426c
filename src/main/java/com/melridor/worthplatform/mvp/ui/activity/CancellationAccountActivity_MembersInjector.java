/*
 * Supplies CancellationAccountActivity with its presenter. create or the constructor keeps a
 * Provider, and each injectMembers call takes one presenter from it. It then hands that presenter
 * to the base-activity injector, which assigns it to mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CancellationAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancellationAccountActivity_MembersInjector implements MembersInjector<CancellationAccountActivity> {
  /**
   * Source of the presenter; whether get() returns a new or shared instance depends on how the
   * provider is scoped.
   */
  private final Provider<CancellationAccountPresenter> mPresenterProvider;

  public CancellationAccountActivity_MembersInjector(
      Provider<CancellationAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancellationAccountActivity> create(
      Provider<CancellationAccountPresenter> mPresenterProvider) {
    return new CancellationAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancellationAccountActivity instance) {
    // Calls get() once per injection and assigns the result through the base class's static
    // injector.
    BaseActivity_MembersInjector.<CancellationAccountPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
