/*
 * Supplies the machine-operation-detail screen's dependencies from one view instance held for the
 * module's lifetime: the view itself, an RxPermissions tied to that view's activity, and the
 * contract Model backed by MachineOperationDetailModel. The view must arrive through the
 * constructor, because two of the providers read it.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;
import com.melridor.worthplatform.mvp.model.MachineOperationDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineOperationDetailModule {
    /**
     * Read by both the view provider and the permissions provider. A null here makes the view
     * factory throw, and it makes providePermissions fail when it calls getActivity().
     */
    private MachineOperationDetailContract.View view;

    /**
     * 构建MachineOperationDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineOperationDetailModule(MachineOperationDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineOperationDetailContract.View provideMachineOperationDetailView() {
        return this.view;
    }

    /**
     * getActivity() is read when this provider runs, not when the module is built. The activity
     * therefore has to be available by the time RxPermissions is first requested.
     */
    @ActivityScope
    @Provides
    RxPermissions providePermissions() {
        return new RxPermissions(view.getActivity());
    }

    /**
     * Returns the injected MachineOperationDetailModel unchanged, typed as the contract interface,
     * so callers depend only on Model.
     */
    @ActivityScope
    @Provides
    MachineOperationDetailContract.Model provideMachineOperationDetailModel(MachineOperationDetailModel model) {
        return model;
    }
}
