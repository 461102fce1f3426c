/*
 * Puts the presenter into PartnerVoiceFragment for Dagger. create or the constructor keeps the
 * Provider, and injectMembers passes one presenter from it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PartnerVoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerVoiceFragment_MembersInjector implements MembersInjector<PartnerVoiceFragment> {
  private final Provider<PartnerVoicePresenter> mPresenterProvider;

  public PartnerVoiceFragment_MembersInjector(
      Provider<PartnerVoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PartnerVoiceFragment> create(
      Provider<PartnerVoicePresenter> mPresenterProvider) {
    return new PartnerVoiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PartnerVoiceFragment instance) {
    // The provider is asked on each call, so its scope decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
