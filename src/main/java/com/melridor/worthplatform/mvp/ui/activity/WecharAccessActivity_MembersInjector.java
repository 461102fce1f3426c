/*
 * Supplies WecharAccessActivity with its presenter by taking one from the provider and storing it
 * through the base activity's presenter injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.WecharAccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WecharAccessActivity_MembersInjector implements MembersInjector<WecharAccessActivity> {
  private final Provider<WecharAccessPresenter> mPresenterProvider;

  public WecharAccessActivity_MembersInjector(Provider<WecharAccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WecharAccessActivity> create(
      Provider<WecharAccessPresenter> mPresenterProvider) {
    return new WecharAccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WecharAccessActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share one
    // presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
