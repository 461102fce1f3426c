package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyWalletContract;
import com.melridor.worthplatform.mvp.model.MyWalletModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletModule {
    private MyWalletContract.View view;

    /**
     * 构建MyWalletModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyWalletModule(MyWalletContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyWalletContract.View provideMyWalletView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyWalletContract.Model provideMyWalletModel(MyWalletModel model) {
        return model;
    }
}
