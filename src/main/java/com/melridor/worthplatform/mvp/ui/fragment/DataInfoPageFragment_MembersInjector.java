/*
 * Fills a DataInfoPageFragment for Dagger. It keeps the presenter provider, and each injectMembers
 * call takes one presenter from it and passes it to the base fragment's injector for the
 * mPresenter field. create is a static factory that does the same as the constructor.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.DataInfoPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataInfoPageFragment_MembersInjector implements MembersInjector<DataInfoPageFragment> {
  private final Provider<DataInfoPagePresenter> mPresenterProvider;

  public DataInfoPageFragment_MembersInjector(Provider<DataInfoPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataInfoPageFragment> create(
      Provider<DataInfoPagePresenter> mPresenterProvider) {
    return new DataInfoPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataInfoPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
