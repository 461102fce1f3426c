/*
 * Binds the new machine list screen's View and Model contracts for Dagger, so a presenter can
 * receive both by interface. The View comes from the constructor; the Model is the injected
 * OrganizationNewMachineListModel, returned as its contract type.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationNewMachineListContract;
import com.melridor.worthplatform.mvp.model.OrganizationNewMachineListModel;

import dagger.Provides;

@dagger.Module
public class OrganizationNewMachineListModule {
    private OrganizationNewMachineListContract.View view;

    /**
     * 构建OrganizationNewMachineListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrganizationNewMachineListModule(OrganizationNewMachineListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view; if it is null, the factory's not-null check throws.
     */
    @ActivityScope
    @Provides
    OrganizationNewMachineListContract.View provideOrganizationNewMachineListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrganizationNewMachineListContract.Model provideOrganizationNewMachineListModel(OrganizationNewMachineListModel model) {
        return model;
    }
}
