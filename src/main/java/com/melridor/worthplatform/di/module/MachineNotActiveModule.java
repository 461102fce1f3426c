/*
 * Dagger module that binds the MachineNotActive contract. The View is the object passed to the
 * constructor, and the Model is a MachineNotActiveModel that Dagger supplies and this module
 * returns unchanged.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MachineNotActiveContract;
import com.melridor.worthplatform.mvp.model.MachineNotActiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineNotActiveModule {
    private MachineNotActiveContract.View view;

    /**
     * 构建MachineNotActiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineNotActiveModule(MachineNotActiveContract.View view) {
        // Stored with no null check, so a null fails only when the View is provided.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineNotActiveContract.View provideMachineNotActiveView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MachineNotActiveContract.Model provideMachineNotActiveModel(MachineNotActiveModel model) {
        return model;
    }
}
