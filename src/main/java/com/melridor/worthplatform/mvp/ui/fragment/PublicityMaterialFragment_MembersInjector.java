/*
 * Fills the presenter field of a publicity material fragment. The constructor and create only keep
 * the provider, and each injectMembers call asks it for a presenter and passes it to the base
 * fragment's helper.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PublicityMaterialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicityMaterialFragment_MembersInjector implements MembersInjector<PublicityMaterialFragment> {
  private final Provider<PublicityMaterialPresenter> mPresenterProvider;

  public PublicityMaterialFragment_MembersInjector(Provider<PublicityMaterialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicityMaterialFragment> create(
      Provider<PublicityMaterialPresenter> mPresenterProvider) {
    return new PublicityMaterialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublicityMaterialFragment instance) {
    // The base helper writes the presenter field that the base fragment reads. Any presenter
    // dependencies are resolved only at this point.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
