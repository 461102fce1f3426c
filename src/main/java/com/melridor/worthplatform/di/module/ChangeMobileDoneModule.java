/*
 * Dagger module that binds ChangeMobileDoneContract's View and Model for an activity scope. The
 * View is the object handed to the constructor, and the Model is an injected ChangeMobileDoneModel
 * returned unchanged.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;
import com.melridor.worthplatform.mvp.model.ChangeMobileDoneModel;

import dagger.Provides;

@dagger.Module
//构建ChangeMobileDoneActivity的module,用来提供ChangeMobileDoneActivity所需要的实例对象
public class ChangeMobileDoneModule {
    /**
     * Set once by the constructor; whatever is passed in is exactly what
     * provideChangeMobileDoneView returns.
     */
    private ChangeMobileDoneContract.View view;

    /**
     * 构建ChangeMobileDoneModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ChangeMobileDoneModule(ChangeMobileDoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeMobileDoneContract.View provideChangeMobileDoneView() {
        return view;
    }


    @ActivityScope
    @Provides
    ChangeMobileDoneContract.Model provideChangeMobileDoneModel(ChangeMobileDoneModel model) {
        return model;
    }
}
