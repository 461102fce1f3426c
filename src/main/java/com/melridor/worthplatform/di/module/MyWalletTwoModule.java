/*
 * Dagger module for the MyWalletTwo screen: it holds the view passed in at construction and
 * provides it as MyWalletTwoContract.View. It also exposes an injected MyWalletTwoModel as
 * MyWalletTwoContract.Model, and both bindings are @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;
import com.melridor.worthplatform.mvp.model.MyWalletTwoModel;

import dagger.Provides;

@dagger.Module
public class MyWalletTwoModule {
    private MyWalletTwoContract.View view;

    /**
     * 构建MyWalletTwoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyWalletTwoModule(MyWalletTwoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyWalletTwoContract.View provideMyWalletTwoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyWalletTwoContract.Model provideMyWalletTwoModel(MyWalletTwoModel model) {
        return model;
    }
}
