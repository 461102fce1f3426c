/*
 * Supplies MyMachineActivity with its presenter: the provider given to the constructor or to
 * create is stored, and each injectMembers call takes a MyMachinePresenter from it and hands it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MyMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMachineActivity_MembersInjector implements MembersInjector<MyMachineActivity> {
  private final Provider<MyMachinePresenter> mPresenterProvider;

  public MyMachineActivity_MembersInjector(Provider<MyMachinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMachineActivity> create(
      Provider<MyMachinePresenter> mPresenterProvider) {
    return new MyMachineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMachineActivity instance) {
    // The provider is queried here on each call rather than at construction, so its scope decides
    // whether presenters are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
