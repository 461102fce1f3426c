// Stand-in for MVPArms (com.jess.arms) 2.4.1: the Dagger-generated field injector of BaseFragment.mPresenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
