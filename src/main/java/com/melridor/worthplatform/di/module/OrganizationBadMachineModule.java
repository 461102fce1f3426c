/*
 * Dagger module for the OrganizationBadMachine screen that binds two activity-scoped contract
 * types. One is the View instance supplied when the module is constructed; the other is the
 * injected OrganizationBadMachineModel, retyped as OrganizationBadMachineContract.Model. Neither
 * provide method changes its value.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationBadMachineContract;
import com.melridor.worthplatform.mvp.model.OrganizationBadMachineModel;

import dagger.Provides;

@dagger.Module
public class OrganizationBadMachineModule {

    /**
     * A null view is stored as is and is rejected only by the view factory's null check.
     */
    private OrganizationBadMachineContract.View view;

    /**
     * 构建OrganizationBadMachineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationBadMachineModule(OrganizationBadMachineContract.View view) {
    this.view = view;
}

    @ActivityScope
    @Provides
    OrganizationBadMachineContract.View provideOrganizationBadMachineView() {
    return view;
}


    @ActivityScope
    @Provides
    OrganizationBadMachineContract.Model provideOrganizationBadMachineModel(OrganizationBadMachineModel model) {
        return model;
    }
}
