/*
 * Dagger module for the client quality page. The view passed to the constructor is stored and
 * handed back as ClientQualityPageContract.View, and an injected ClientQualityPageModel is bound
 * as ClientQualityPageContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ClientQualityPageContract;
import com.melridor.worthplatform.mvp.model.ClientQualityPageModel;

import dagger.Provides;

@dagger.Module
public class ClientQualityPageModule {
    private ClientQualityPageContract.View view;

    /**
     * 构建ClientQualityPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClientQualityPageModule(ClientQualityPageContract.View view) {
        this.view = view;
    }

        @ActivityScope
        @Provides
        ClientQualityPageContract.View provideClientQualityPageView() {
                return this.view;
        }

        @ActivityScope
        @Provides
        ClientQualityPageContract.Model provideClientQualityPageModel(ClientQualityPageModel model){
            return model;
        }
}
