/*
 * Dagger module for the client maintain screen. It stores the view passed to its constructor and
 * returns it as ClientMaintainContract.View, and it binds the injected ClientMaintainModel as
 * ClientMaintainContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ClientMaintainContract;
import com.melridor.worthplatform.mvp.model.ClientMaintainModel;

import dagger.Provides;

@dagger.Module
public class ClientMaintainModule {
    private ClientMaintainContract.View view;

    /**
     * 构建ClientMaintainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClientMaintainModule(ClientMaintainContract.View view) {
        // The view is not checked here; a null view makes the generated view factory throw
        // NullPointerException when the view is requested.
        this.view = view;
    }

        @ActivityScope
        @Provides
        ClientMaintainContract.View provideClientMaintainView() {
                return this.view;
        }

        @ActivityScope
        @Provides
        ClientMaintainContract.Model provideClientMaintainModel(ClientMaintainModel model){
            return model;
        }
}
