/*
 * Sets the fragment's presenter: each injectMembers call takes one presenter from the provider and
 * assigns it through the base fragment's injector.
 */
package com.melridor.worthplatform.mvp.ui.fragment.supplementmerchinfo;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPageWaitDoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchInfoSupplementPageWaitDoFragment_MembersInjector implements MembersInjector<MerchInfoSupplementPageWaitDoFragment> {
  private final Provider<MerchInfoSupplementPageWaitDoPresenter> mPresenterProvider;

  public MerchInfoSupplementPageWaitDoFragment_MembersInjector(
      Provider<MerchInfoSupplementPageWaitDoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MerchInfoSupplementPageWaitDoFragment> create(
      Provider<MerchInfoSupplementPageWaitDoPresenter> mPresenterProvider) {
    return new MerchInfoSupplementPageWaitDoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MerchInfoSupplementPageWaitDoFragment instance) {
    // Whether this gives a new or a shared presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
