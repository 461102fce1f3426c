/*
 * Dagger members injector for the address list screen. It pulls a MyAddressListPresenter from its
 * Provider and puts it into the base activity's presenter field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyAddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyAddressListActivity_MembersInjector implements MembersInjector<MyAddressListActivity> {
  /**
   * A new value is requested on each injectMembers call. Reuse depends on how the Provider is
   * scoped.
   */
  private final Provider<MyAddressListPresenter> mPresenterProvider;

  public MyAddressListActivity_MembersInjector(
      Provider<MyAddressListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAddressListActivity> create(
      Provider<MyAddressListPresenter> mPresenterProvider) {
    return new MyAddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAddressListActivity instance) {
    // Writes through the base class helper because the presenter field is declared on the base
    // activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
