/*
 * Gives the activity its presenter. It keeps a presenter Provider and, on each injectMembers call,
 * takes one presenter from it and passes it to the base activity's presenter injection.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OnlinePurSendPosPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OnlinePurSendPosActivity_MembersInjector implements MembersInjector<OnlinePurSendPosActivity> {
  private final Provider<OnlinePurSendPosPresenter> mPresenterProvider;

  public OnlinePurSendPosActivity_MembersInjector(
      Provider<OnlinePurSendPosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlinePurSendPosActivity> create(
      Provider<OnlinePurSendPosPresenter> mPresenterProvider) {
    return new OnlinePurSendPosActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlinePurSendPosActivity instance) {
    // Provider.get is called on every injection, so each injected activity gets whatever instance
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
