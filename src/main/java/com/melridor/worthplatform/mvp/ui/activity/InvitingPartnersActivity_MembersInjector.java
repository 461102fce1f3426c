/*
 * Puts an InvitingPartnersPresenter into an InvitingPartnersActivity: the provider is kept, and
 * each injectMembers call asks it for a presenter and passes that to the base-activity injector,
 * which sets mPresenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.InvitingPartnersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitingPartnersActivity_MembersInjector implements MembersInjector<InvitingPartnersActivity> {
  private final Provider<InvitingPartnersPresenter> mPresenterProvider;

  public InvitingPartnersActivity_MembersInjector(
      Provider<InvitingPartnersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<InvitingPartnersActivity> create(
      Provider<InvitingPartnersPresenter> mPresenterProvider) {
    return new InvitingPartnersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitingPartnersActivity instance) {
    // The provider is asked at injection time, not when the injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
