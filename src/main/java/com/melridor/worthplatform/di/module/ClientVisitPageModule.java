/*
 * Dagger module for the client visit page. It returns its constructor's view as
 * ClientVisitPageContract.View and passes an injected ClientVisitPageModel through as
 * ClientVisitPageContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ClientVisitPageContract;
import com.melridor.worthplatform.mvp.model.ClientVisitPageModel;

import dagger.Provides;

@dagger.Module
public class ClientVisitPageModule {
    private ClientVisitPageContract.View view;

    /**
     * 构建ClientVisitPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ClientVisitPageModule(ClientVisitPageContract.View view) {
        // Stored without a check; if this is null, the generated view factory throws
        // NullPointerException when the view is requested.
        this.view = view;
    }

        @ActivityScope
        @Provides
        ClientVisitPageContract.View provideClientVisitPageView() {
                return this.view;
        }

        @ActivityScope
        @Provides
        ClientVisitPageContract.Model provideClientVisitPageModel(ClientVisitPageModel model){
            return model;
        }
}
