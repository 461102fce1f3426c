/*
 * Injects GiftBagActivity: injectMembers draws one presenter from the provider per call and hands
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter. The static create
 * method only wraps the constructor.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.GiftBagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftBagActivity_MembersInjector implements MembersInjector<GiftBagActivity> {
  private final Provider<GiftBagPresenter> mPresenterProvider;

  public GiftBagActivity_MembersInjector(Provider<GiftBagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftBagActivity> create(
      Provider<GiftBagPresenter> mPresenterProvider) {
    return new GiftBagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftBagActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
