/*
 * Supplies a MyClientDetailActivity with its presenter. The provider given to the constructor, or
 * to the static create factory, is stored in a final field. Each injectMembers call fetches a
 * MyClientDetailPresenter from it and hands it to the base activity's presenter injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyClientDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientDetailActivity_MembersInjector
    implements MembersInjector<MyClientDetailActivity> {
  private final Provider<MyClientDetailPresenter> mPresenterProvider;

  public MyClientDetailActivity_MembersInjector(
      Provider<MyClientDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyClientDetailActivity> create(
      Provider<MyClientDetailPresenter> mPresenterProvider) {
    return new MyClientDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyClientDetailActivity instance) {
    // A new get happens per call, so injecting the same activity twice can give it a different
    // presenter, depending on the provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
