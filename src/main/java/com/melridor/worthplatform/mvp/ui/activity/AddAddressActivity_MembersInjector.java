/*
 * Injects AddAddressActivity's presenter. Each injectMembers call takes one AddAddressPresenter
 * from the held provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory wrapping the same
 * provider.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.AddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresenter> mPresenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressPresenter> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
