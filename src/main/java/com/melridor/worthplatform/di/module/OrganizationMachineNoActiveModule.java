/*
 * Binds the OrganizationMachineNoActive screen. The View given at construction is returned as is,
 * and the injected OrganizationMachineNoActiveModel is exposed as the contract's Model. Both
 * bindings carry ActivityScope, so one scoped component reuses them.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineNoActiveModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachineNoActiveModule {
    /**
     * Set only by the constructor; provideOrganizationMachineNoActiveView returns exactly this
     * reference, including null if null was passed.
     */
    private OrganizationMachineNoActiveContract.View view;

    /**
     * 构建OrganizationMachineNoActiveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationMachineNoActiveModule(OrganizationMachineNoActiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationMachineNoActiveContract.View provideOrganizationMachineNoActiveView() {
        return this.view;
    }

    /**
     * Adds no logic; it lets callers depend on the contract interface rather than on the concrete
     * model class.
     */
    @ActivityScope
    @Provides
    OrganizationMachineNoActiveContract.Model provideOrganizationMachineNoActiveModel(OrganizationMachineNoActiveModel model) {
        return model;
    }
}
