/*
 * Injects DataInfoActivity's presenter. On each injectMembers call it asks the stored provider for
 * a DataInfoPresenter and places the result into the activity through
 * BaseActivity_MembersInjector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.DataInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings ( "ALL" )
public final class DataInfoActivity_MembersInjector implements MembersInjector<DataInfoActivity> {
  private final Provider<DataInfoPresenter> mPresenterProvider;

  public DataInfoActivity_MembersInjector(Provider<DataInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that does the same as the constructor, wrapping the presenter provider this
  // injector will hold.
  public static MembersInjector<DataInfoActivity> create(
      Provider<DataInfoPresenter> mPresenterProvider) {
    return new DataInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
