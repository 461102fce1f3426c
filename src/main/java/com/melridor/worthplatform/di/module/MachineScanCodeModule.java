/*
 * Supplies the scan-code screen's view, an RxPermissions tied to that view's activity, and the
 * contract Model backed by MachineScanCodeModel. The constructor must receive the view first,
 * because both the view and permissions providers read it.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;
import com.melridor.worthplatform.mvp.model.MachineScanCodeModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineScanCodeModule {
    /**
     * A null view causes the view factory to throw, and it makes providePermissions fail at
     * getActivity().
     */
    private MachineScanCodeContract.View view;

    /**
     * 构建MachineScanCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineScanCodeModule(MachineScanCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineScanCodeContract.View provideMachineScanCodeView() {
        return this.view;
    }

    /**
     * The activity is fetched when this provider runs, so it has to exist by the first request for
     * RxPermissions.
     */
    @ActivityScope
    @Provides
    RxPermissions providePermissions() {
        return new RxPermissions(view.getActivity());
    }

    /**
     * Returns the injected MachineScanCodeModel unchanged under the contract interface type.
     */
    @ActivityScope
    @Provides
    MachineScanCodeContract.Model provideMachineScanCodeModel(MachineScanCodeModel model) {
        return model;
    }
}
