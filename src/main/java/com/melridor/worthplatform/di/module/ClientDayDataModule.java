/*
 * Dagger module for the ClientDayData contract. It returns the View supplied to its constructor
 * and passes an injected ClientDayDataModel back as the Model, each under the activity scope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ClientDayDataContract;
import com.melridor.worthplatform.mvp.model.ClientDayDataModel;

import dagger.Provides;

@dagger.Module
//构建ClientDayDataActivity的module,用来提供ClientDayDataActivity所需要的实例对象
public class ClientDayDataModule {
    /**
     * Fixed at construction; provideClientDayDataView returns this same reference.
     */
    private ClientDayDataContract.View view;

    /**
     * 构建ClientDayDataModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ClientDayDataModule(ClientDayDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientDayDataContract.View provideClientDayDataView() {
        return view;
    }


    @ActivityScope
    @Provides
    ClientDayDataContract.Model provideClientDayDataModel(ClientDayDataModel model) {
        return model;
    }
}
