/*
 * Binds the MyClient screen. The View given at construction is returned as is, and the injected
 * MyClientModel is exposed as the contract's Model under ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyClientContract;
import com.melridor.worthplatform.mvp.model.MyClientModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyClientModule {
    /**
     * Set only by the constructor; provideMyClientView returns this exact reference.
     */
    private MyClientContract.View view;

    /**
     * 构建MyClientModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyClientModule(MyClientContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyClientContract.View provideMyClientView() {
        return this.view;
    }

    /**
     * Adds no behaviour; it only lets callers depend on the contract interface.
     */
    @ActivityScope
    @Provides
    MyClientContract.Model provideMyClientModel(MyClientModel model) {
        return model;
    }
}
