/*
 * Dagger module for the client month-data screen. It exposes the constructor's view as
 * ClientMonthDataContract.View and the injected ClientMonthDataModel as the contract's Model, so
 * the presenter depends on the contract only.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ClientMonthDataContract;
import com.melridor.worthplatform.mvp.model.ClientMonthDataModel;

import dagger.Provides;

@dagger.Module
public class ClientMonthDataModule {
    private ClientMonthDataContract.View view;

    /**
     * 构建ClientMonthDataModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClientMonthDataModule(ClientMonthDataContract.View view) {
        this.view = view;
    }

        @ActivityScope
        @Provides
        ClientMonthDataContract.View provideClientMonthDataView() {
                return this.view;
        }

        /**
         * The parameter comes from Dagger and is returned unchanged, only narrowed to the contract
         * type.
         */
        @ActivityScope
        @Provides
        ClientMonthDataContract.Model provideClientMonthDataModel(ClientMonthDataModel model){
            return model;
        }
}
