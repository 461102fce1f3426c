/*
 * Dagger module for ServiceOrderContract. Under ActivityScope it provides the View given to its
 * constructor and binds the contract's Model to the ServiceOrderModel that Dagger supplies.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;
import com.melridor.worthplatform.mvp.model.ServiceOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceOrderModule {
    /**
     * Set once and handed out unchanged by provideServiceOrderView.
     */
    private ServiceOrderContract.View view;

    /**
     * 构建ServiceOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceOrderModule(ServiceOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceOrderContract.View provideServiceOrderView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ServiceOrderContract.Model provideServiceOrderModel(ServiceOrderModel model) {
        return model;
    }
}
