/*
 * Dagger members injector for the partner list activity. It holds a presenter provider, and
 * injectMembers takes a presenter from it and passes it to the base activity's injector to set
 * mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyPartnerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyPartnerListActivity_MembersInjector implements MembersInjector<MyPartnerListActivity> {
  private final Provider<MyPartnerListPresenter> mPresenterProvider;

  public MyPartnerListActivity_MembersInjector(Provider<MyPartnerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPartnerListActivity> create(
      Provider<MyPartnerListPresenter> mPresenterProvider) {
    return new MyPartnerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPartnerListActivity instance) {
    // Each injection calls get once; whether that yields a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
