/*
 * Dagger module that places an activity's View, passed in through the constructor, and an
 * OrganizationMachineVerbBindModel into the object graph as the contract's View and Model, both
 * under one activity scope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineVerbBindModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachineVerbBindModule {
    private OrganizationMachineVerbBindContract.View view;

    /**
     * 构建OrganizationMachineVerbBindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationMachineVerbBindModule(OrganizationMachineVerbBindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationMachineVerbBindContract.View provideOrganizationMachineVerbBindView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationMachineVerbBindContract.Model provideOrganizationMachineVerbBindModel(OrganizationMachineVerbBindModel model) {
        return model;
    }
}
