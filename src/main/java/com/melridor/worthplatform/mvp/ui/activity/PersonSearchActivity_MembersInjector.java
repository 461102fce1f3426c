/*
 * Dagger members injector for PersonSearchActivity. create wraps a presenter provider, and
 * injectMembers takes a PersonSearchPresenter from it and stores it as the activity's mPresenter
 * through the base activity's injector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PersonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSearchActivity_MembersInjector implements MembersInjector<PersonSearchActivity> {
  private final Provider<PersonSearchPresenter> mPresenterProvider;

  public PersonSearchActivity_MembersInjector(Provider<PersonSearchPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonSearchActivity> create(
      Provider<PersonSearchPresenter> mPresenterProvider) {
    return new PersonSearchActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(PersonSearchActivity instance) {
    // get is called on each injection, so whether the presenter instance is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
