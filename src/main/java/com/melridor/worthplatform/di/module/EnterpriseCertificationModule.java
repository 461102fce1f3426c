/*
 * Dagger module that keeps the certification view and returns it as the contract View. It binds
 * the contract Model to the injected EnterpriseCertificationModel and builds an RxPermissions from
 * the view's activity. All three bindings carry ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;
import com.melridor.worthplatform.mvp.model.EnterpriseCertificationModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class EnterpriseCertificationModule {
    /**
     * Read both by the view binding and by the RxPermissions binding, so it must be set before
     * either is requested.
     */
    private EnterpriseCertificationContract.View view;

    /**
     * 构建EnterpriseCertificationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnterpriseCertificationModule(EnterpriseCertificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnterpriseCertificationContract.View provideEnterpriseCertificationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Calls view.getActivity() when RxPermissions is first requested. A null view therefore
        // throws here, and whatever activity the view reports at that moment is used.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    EnterpriseCertificationContract.Model provideEnterpriseCertificationModel(EnterpriseCertificationModel model) {
        return model;
    }
}
