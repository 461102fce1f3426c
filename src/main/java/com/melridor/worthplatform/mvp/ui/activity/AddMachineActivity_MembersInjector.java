/*
 * Sets the presenter on an AddMachineActivity. The constructor or create stores a provider, and
 * each injectMembers call asks that provider for a presenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.AddMachinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMachineActivity_MembersInjector implements MembersInjector<AddMachineActivity> {
  private final Provider<AddMachinePresenter> mPresenterProvider;

  public AddMachineActivity_MembersInjector(Provider<AddMachinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMachineActivity> create(
      Provider<AddMachinePresenter> mPresenterProvider) {
    return new AddMachineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMachineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
