/*
 * Dagger members injector for the order detail screen. It holds a presenter provider and, on
 * injectMembers, places a freshly provided presenter into the activity's base-class mPresenter
 * field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderInfoActivity_MembersInjector
        implements MembersInjector<ActivitysPurchaseOrderInfoActivity> {
    private final Provider<ActivitysPurchaseOrderInfoPresenter> mPresenterProvider;

    public ActivitysPurchaseOrderInfoActivity_MembersInjector(
            Provider<ActivitysPurchaseOrderInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActivitysPurchaseOrderInfoActivity> create(
            Provider<ActivitysPurchaseOrderInfoPresenter> mPresenterProvider) {
        return new ActivitysPurchaseOrderInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActivitysPurchaseOrderInfoActivity instance) {

        // Calls the provider on each injection, so whether the presenter is shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());


    }
}
