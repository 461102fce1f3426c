/*
 * Supplies the machine-type screen's view and contract Model. The view is fixed at construction,
 * and the MachineTypeModel comes from injection.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MachineTypeContract;
import com.melridor.worthplatform.mvp.model.MachineTypeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineTypeModule {
    /**
     * Returned directly by provideMachineTypeView and never reassigned in this class.
     */
    private MachineTypeContract.View view;

    /**
     * 构建MachineTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineTypeModule(MachineTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineTypeContract.View provideMachineTypeView() {
        return this.view;
    }

    /**
     * Returns the injected MachineTypeModel unchanged, typed as the contract Model.
     */
    @ActivityScope
    @Provides
    MachineTypeContract.Model provideMachineTypeModel(MachineTypeModel model) {
        return model;
    }
}
