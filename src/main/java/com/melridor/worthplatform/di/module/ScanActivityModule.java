/*
 * Dagger module for ScanContract. Under ActivityScope it provides the View given to its
 * constructor and an RxPermissions built on that view's activity. It also binds ScanContract.Model
 * to ScanModel.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ScanContract;
import com.melridor.worthplatform.mvp.model.ScanModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanActivityModule {
    private ScanContract.View view;

    /**
     * 构建ScanActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ScanActivityModule(ScanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScanContract.View provideScanActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // view.getActivity() is called at provision time. The view must already return its
        // activity when RxPermissions is first requested.
        return new RxPermissions(view.getActivity());
    }


    @ActivityScope
    @Provides
    ScanContract.Model provideScanActivityModel(ScanModel model) {
        return model;
    }
}
