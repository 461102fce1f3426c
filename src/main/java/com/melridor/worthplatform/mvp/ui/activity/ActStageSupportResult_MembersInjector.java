/*
 * Dagger members injector for ActStageSupportResult: injectMembers takes one presenter from the
 * provider and stores it in the activity's mPresenter through the base-activity injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.StageSupportResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActStageSupportResult_MembersInjector implements MembersInjector<ActStageSupportResult> {
  private final Provider<StageSupportResultPresenter> mPresenterProvider;

  public ActStageSupportResult_MembersInjector(Provider<StageSupportResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActStageSupportResult> create(
      Provider<StageSupportResultPresenter> mPresenterProvider) {
    return new ActStageSupportResult_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActStageSupportResult instance) {
    // The provider is queried on every call, so each injection gets whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
