/*
 * Fills a DataFragment for Dagger. Each injectMembers call takes a presenter from the provider and
 * passes it to the base fragment's injector for mPresenter, so the provider decides whether that
 * presenter is new or shared.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.DataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<DataPresenter> mPresenterProvider;

  public DataFragment_MembersInjector(Provider<DataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataFragment> create(Provider<DataPresenter> mPresenterProvider) {
    return new DataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
