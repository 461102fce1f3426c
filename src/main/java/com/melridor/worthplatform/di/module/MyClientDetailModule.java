/*
 * Binds the MyClientDetail screen. The View passed at construction is returned unchanged, and the
 * injected MyClientDetailModel is exposed as the contract's Model. Both bindings carry
 * ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyClientDetailContract;
import com.melridor.worthplatform.mvp.model.MyClientDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyClientDetailModule {
    /**
     * Set once in the constructor and never changed; provideMyClientDetailView returns exactly
     * this reference.
     */
    private MyClientDetailContract.View view;

    /**
     * 构建MyClientDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyClientDetailModule(MyClientDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyClientDetailContract.View provideMyClientDetailView() {
        return this.view;
    }

    /**
     * Adds no logic: it only narrows the concrete MyClientDetailModel to the contract interface so
     * callers depend on the interface.
     */
    @ActivityScope
    @Provides
    MyClientDetailContract.Model provideMyClientDetailModel(MyClientDetailModel model) {
        return model;
    }
}
