/*
 * Supplies the presenter to OrganizationChangeBindOrderPageFragment: the constructor or create
 * stores a Provider, and injectMembers takes a presenter from it on each call and hands it to the
 * base fragment's presenter injection.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationChangeBindOrderPageFragment_MembersInjector implements MembersInjector<OrganizationChangeBindOrderPageFragment> {
  private final Provider<OrganizationChangeBindOrderPagePresenter> mPresenterProvider;

  public OrganizationChangeBindOrderPageFragment_MembersInjector(
      Provider<OrganizationChangeBindOrderPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationChangeBindOrderPageFragment> create(
      Provider<OrganizationChangeBindOrderPagePresenter> mPresenterProvider) {
    return new OrganizationChangeBindOrderPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationChangeBindOrderPageFragment instance) {
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
