/*
 * Dagger members injector for the boot page. It holds a presenter provider, and each injectMembers
 * call gets a presenter and sets it on the activity through the base activity's injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.BootPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootPageActivity_MembersInjector implements MembersInjector<BootPageActivity> {
  private final Provider<BootPagePresenter> mPresenterProvider;

  public BootPageActivity_MembersInjector(Provider<BootPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BootPageActivity> create(
      Provider<BootPagePresenter> mPresenterProvider) {
    return new BootPageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BootPageActivity instance) {
    // get() runs per injection; the provider's scoping decides whether presenters are reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
