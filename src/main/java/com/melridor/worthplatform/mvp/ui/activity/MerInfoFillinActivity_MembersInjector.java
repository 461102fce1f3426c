/*
 * Supplies a MerInfoFillinActivity with its presenter. The provider is held from construction and
 * is only queried when injectMembers runs, which hands the value to the base activity's injector
 * to store.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MerInfoFillinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerInfoFillinActivity_MembersInjector implements MembersInjector<MerInfoFillinActivity> {
  private final Provider<MerInfoFillinPresenter> mPresenterProvider;

  public MerInfoFillinActivity_MembersInjector(
      Provider<MerInfoFillinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerInfoFillinActivity> create(
      Provider<MerInfoFillinPresenter> mPresenterProvider) {
    return new MerInfoFillinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerInfoFillinActivity instance) {
    // Each call takes one get() from the provider; whether that yields a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
