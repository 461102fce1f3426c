/*
 * Gives a WpToPointsActivity its presenter by pulling a WpToPointsPresenter from the stored
 * Provider inside injectMembers and assigning it through the base activity injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.WpToPointsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpToPointsActivity_MembersInjector implements MembersInjector<WpToPointsActivity> {
  private final Provider<WpToPointsPresenter> mPresenterProvider;

  public WpToPointsActivity_MembersInjector(Provider<WpToPointsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WpToPointsActivity> create(
      Provider<WpToPointsPresenter> mPresenterProvider) {
    return new WpToPointsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WpToPointsActivity instance) {
    // This is the only member set here; the activity's other fields are assigned later in
    // initData, not by injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
