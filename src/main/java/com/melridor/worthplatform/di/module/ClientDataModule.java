/*
 * Dagger module binding ClientDataContract's View, handed to its constructor, and its Model, an
 * injected ClientDataModel passed straight back, both marked @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ClientDataContract;
import com.melridor.worthplatform.mvp.model.ClientDataModel;

import dagger.Provides;

@dagger.Module
//构建ClientDataActivity的module,用来提供ClientDataActivity所需要的实例对象
public class ClientDataModule {
    /**
     * Set by the constructor and returned unchanged by provideClientDataView.
     */
    private ClientDataContract.View view;

    /**
     * 构建ClientDataModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ClientDataModule(ClientDataContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientDataContract.View provideClientDataView() {
        return view;
    }


    @ActivityScope
    @Provides
    ClientDataContract.Model provideClientDataModel(ClientDataModel model) {
        return model;
    }
}
