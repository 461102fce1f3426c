/*
 * Dagger module that supplies the AddMachine screen's View, set once in the constructor. It also
 * binds the contract's Model to the concrete AddMachineModel, and both bindings are scoped with
 * ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.AddMachineContract;
import com.melridor.worthplatform.mvp.model.AddMachineModel;

import dagger.Provides;

@dagger.Module
public class AddMachineModule {
    private AddMachineContract.View view;

    /**
     * 构建AddMachineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddMachineModule(AddMachineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddMachineContract.View provideAddMachineView() {
        return this.view;
    }


    /**
     * The graph supplies AddMachineModel, and this method only returns it typed as the contract's
     * Model.
     */
    @ActivityScope
    @Provides
    AddMachineContract.Model provideAddMachineModel(AddMachineModel model) {
        return model;
    }
}
