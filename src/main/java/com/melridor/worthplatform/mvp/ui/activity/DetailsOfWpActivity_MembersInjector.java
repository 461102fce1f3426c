/*
 * Sets the presenter on a DetailsOfWpActivity from a Provider; each injectMembers call asks the
 * Provider for a value and hands it to the shared BaseActivity injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.DetailsOfWpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector implementation for DetailsOfWpActivity.
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsOfWpActivity_MembersInjector implements MembersInjector<DetailsOfWpActivity> {
  // Source of the presenter; it is queried on every injection, not at construction.
  private final Provider<DetailsOfWpPresenter> mPresenterProvider;

  public DetailsOfWpActivity_MembersInjector(Provider<DetailsOfWpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsOfWpActivity> create(
      Provider<DetailsOfWpPresenter> mPresenterProvider) {
    return new DetailsOfWpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsOfWpActivity instance) {
    // Delegates to the base-class injector, which writes the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
