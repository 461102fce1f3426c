/*
 * Dagger module that binds the MachineActiveList contract. The View is the object passed to the
 * constructor, and the Model is a MachineActiveListModel that Dagger supplies and this module
 * returns unchanged.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;
import com.melridor.worthplatform.mvp.model.MachineActiveListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineActiveListModule {
    private MachineActiveListContract.View view;

    /**
     * 构建MachineActiveListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineActiveListModule(MachineActiveListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineActiveListContract.View provideMachineActiveListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MachineActiveListContract.Model provideMachineActiveListModel(MachineActiveListModel model) {
        return model;
    }
}
