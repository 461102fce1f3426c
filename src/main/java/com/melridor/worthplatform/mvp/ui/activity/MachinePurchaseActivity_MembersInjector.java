/*
 * Sets the presenter on a MachinePurchaseActivity. The constructor and the static create both keep
 * a provider of MachinePurchasePresenter, and injectMembers takes a presenter from it and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MachinePurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachinePurchaseActivity_MembersInjector
    implements MembersInjector<MachinePurchaseActivity> {
  private final Provider<MachinePurchasePresenter> mPresenterProvider;

  public MachinePurchaseActivity_MembersInjector(
      Provider<MachinePurchasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MachinePurchaseActivity> create(
      Provider<MachinePurchasePresenter> mPresenterProvider) {
    return new MachinePurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MachinePurchaseActivity instance) {
    // Provider.get is called on each injection, so whether the presenter instance is shared
    // depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
