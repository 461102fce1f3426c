/*
 * Dagger members injector for ChangeMobileActivity, whose only injected dependency is its
 * presenter. Each injectMembers call takes one value from the stored provider and passes it to the
 * base activity's injector, which sets mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ChangeMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileActivity_MembersInjector implements MembersInjector<ChangeMobileActivity> {
  private final Provider<ChangeMobilePresenter> mPresenterProvider;

  public ChangeMobileActivity_MembersInjector(Provider<ChangeMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeMobileActivity> create(
      Provider<ChangeMobilePresenter> mPresenterProvider) {
    return new ChangeMobileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeMobileActivity instance) {
    BaseActivity_MembersInjector.<ChangeMobilePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
