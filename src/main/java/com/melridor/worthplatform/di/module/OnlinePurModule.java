/*
 * Dagger module that binds the OnlinePurContract View and Model under activity scope. The View is
 * the object handed to the constructor, and the Model is the injected OnlinePurModel exposed
 * through its contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OnlinePurContract;
import com.melridor.worthplatform.mvp.model.OnlinePurModel;

import dagger.Provides;

@dagger.Module
public class OnlinePurModule {

    private OnlinePurContract.View view;

    /**
     * 构建OnlinePurModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OnlinePurModule(OnlinePurContract.View view) {
    this.view = view;
}

    @ActivityScope
    @Provides
    OnlinePurContract.View provideOnlinePurView() {
    return view;
}


    @ActivityScope
    @Provides
    OnlinePurContract.Model provideOnlinePurModel(OnlinePurModel model) {
        return model;
    }
}
