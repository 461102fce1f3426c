/*
 * Dagger module for the OnlinePurSendPos screen, with both bindings under activity scope. It keeps
 * the View passed to its constructor and returns it on request, and it binds the injected
 * OnlinePurSendPosModel as the OnlinePurSendPosContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;
import com.melridor.worthplatform.mvp.model.OnlinePurSendPosModel;

import dagger.Provides;

@dagger.Module
public class OnlinePurSendPosModule {

    private OnlinePurSendPosContract.View view;

    /**
     * 构建OnlinePurSendPosModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OnlinePurSendPosModule(OnlinePurSendPosContract.View view) {
    this.view = view;
}

    @ActivityScope
    @Provides
    OnlinePurSendPosContract.View provideOnlinePurSendPosView() {
    return view;
}


    /**
     * Returns its argument as is; the graph resolves the concrete model, and this method only sets
     * its bound type.
     */
    @ActivityScope
    @Provides
    OnlinePurSendPosContract.Model provideOnlinePurSendPosModel(OnlinePurSendPosModel model) {
        return model;
    }
}
