/*
 * Dagger members injector for RegisterActivity, built from a presenter provider; injectMembers
 * takes one presenter from it and stores it in the activity's inherited presenter field through
 * BaseActivity_MembersInjector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity>
{
    private final Provider<RegisterPresenter> mPresenterProvider;

    public RegisterActivity_MembersInjector (Provider<RegisterPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    // Static factory that does the same as the constructor.
    public static MembersInjector<RegisterActivity> create (Provider<RegisterPresenter> mPresenterProvider)
    {
        return new RegisterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers (RegisterActivity instance)
    {
        // A fresh get call is made for each injected activity, so sharing depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
