/*
 * Dagger module that binds the AddAddress contract: the View is the object passed to the
 * constructor, and the Model is an AddAddressModel that Dagger supplies.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.AddAddressContract;
import com.melridor.worthplatform.mvp.model.AddAddressModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAddressModule {
    private AddAddressContract.View view;

    /**
     * 构建AddAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddAddressModule(AddAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddAddressContract.View provideAddAddressView() {
        return this.view;
    }

    /**
     * Only narrows AddAddressModel to the contract type, and scoping makes a component reuse the
     * first one.
     */
    @ActivityScope
    @Provides
    AddAddressContract.Model provideAddAddressModel(AddAddressModel model) {
        return model;
    }
}
