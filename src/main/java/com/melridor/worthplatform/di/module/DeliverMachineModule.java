/*
 * Dagger module that provides the DeliverMachineContract view given to its constructor and an
 * injected DeliverMachineModel as the contract's model, both under activity scope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.DeliverMachineContract;
import com.melridor.worthplatform.mvp.model.DeliverMachineModel;

import dagger.Provides;

@dagger.Module
public class DeliverMachineModule {
    private DeliverMachineContract.View view;

    /**
     * 构建DeliverMachineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DeliverMachineModule(DeliverMachineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeliverMachineContract.View provideDeliverMachineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DeliverMachineContract.Model provideDeliverMachineModel(DeliverMachineModel model) {
        return model;
    }
}
